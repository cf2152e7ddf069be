// Stand-in for Google Sign-In's GoogleSignInAccount (not served): the signed-in account's id, email
// and ID token.
package com.google.android.gms.auth.api.signin

class GoogleSignInAccount(@JvmField val id: String?, @JvmField val email: String?, @JvmField val idToken: String?)
