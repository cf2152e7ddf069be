// Stand-in for Google Sign-In (not served): the profile lookup for a one-time sign-in token and the
// revoke of its access. The profile's account is the one signed in with that token (ProviderSignIn);
// revoking has nothing to revoke.
package google

import io.reactivex.rxjava3.core.Single

open class GoogleApi {
    class Account(val name: String?)

    class Profile(val account: Account?)

    open fun getProfile(token: String): Single<Profile> = Single.fromCallable { Profile(Account(signin.ProviderSignIn.account(token)?.email)) }

    open fun revokeAccess() {}
}
