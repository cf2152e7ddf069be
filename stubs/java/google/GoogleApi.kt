// Stand-in for Google Sign-In (not served): the profile lookup for a one-time sign-in token and the
// revoke of its access. No Google service is reachable here, so the profile carries no account and
// revoking has nothing to revoke.
package google

import io.reactivex.rxjava3.core.Single

open class GoogleApi {
    class Account(val name: String?)

    class Profile(val account: Account?)

    open fun getProfile(token: String): Single<Profile> = Single.just(Profile(null))

    open fun revokeAccess() {}
}
