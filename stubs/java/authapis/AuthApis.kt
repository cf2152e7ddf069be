// Stand-in for com.google.android.gms.auth.api.Auth's API descriptors: the Google sign-in API, an API
// descriptor of the merged composite.TaggedFactory (first: the client it builds, second: its name).
package authapis

import composite.TaggedFactory
import signin.SignInClient

object AuthApis {
    @JvmField
    val SIGN_IN = TaggedFactory(SignInClient::class.java, 0, "Auth.GOOGLE_SIGN_IN_API")
}
