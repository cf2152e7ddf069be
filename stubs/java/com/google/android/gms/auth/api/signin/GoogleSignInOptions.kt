// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInOptions (Play services auth is not
// served) with the minified member names the app's sign-in setup reads: B the default sign-in
// options, C/D the profile and email scopes, E the OpenID scope, F/G the games-lite and games
// scopes; s scopes, t account, u ID token requested, x server client id, y hosted domain,
// z extensions, A log session id; i(extensions) indexes the extensions by type.
package com.google.android.gms.auth.api.signin

import android.accounts.Account
import com.google.android.gms.common.api.Scope

class GoogleSignInOptions(
    @JvmField val version: Int,
    scopes: ArrayList<Scope>,
    @JvmField val t: Account?,
    @JvmField val u: Boolean,
    @JvmField val serverAuthCodeRequested: Boolean,
    @JvmField val forceCodeForRefreshToken: Boolean,
    @JvmField val x: String?,
    @JvmField val y: String?,
    extensions: Map<Int, Extension>,
    @JvmField val A: String?
) {
    /** An option extension, keyed by its type. */
    class Extension(@JvmField val type: Int, @JvmField val bundle: android.os.Bundle?)

    @JvmField
    val s: ArrayList<Scope> = ArrayList(scopes)

    @JvmField
    val z: ArrayList<Extension> = ArrayList(extensions.values)

    companion object {
        @JvmField
        val C = Scope("profile")

        @JvmField
        val D = Scope("email")

        @JvmField
        val E = Scope("openid")

        @JvmField
        val F = Scope("https://www.googleapis.com/auth/games_lite")

        @JvmField
        val G = Scope("https://www.googleapis.com/auth/games")

        /** The default sign-in: the user's id and basic profile. */
        @JvmField
        val B = GoogleSignInOptions(3, arrayListOf(E, C), null, false, false, false, null, null, emptyMap(), null)

        @JvmStatic
        fun i(extensions: List<Extension>?): HashMap<Int, Extension> {
            val map = HashMap<Int, Extension>()
            extensions?.forEach { map[it.type] = it }
            return map
        }
    }
}
