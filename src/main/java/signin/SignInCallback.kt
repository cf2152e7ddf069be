package signin

import com.google.android.gms.auth.api.signin.GoogleSignInAccount

/** Told of the account once the Google sign-in succeeds. */
fun interface SignInCallback {
    fun onSignedIn(account: GoogleSignInAccount)
}
