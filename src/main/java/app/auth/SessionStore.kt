/*
 * Stores the signed-in session across two SharedPreferences: the token, user id and login method
 * go in the encrypted one, and a has-logged-in flag goes in the default one. A session counts as
 * logged in only when both a token and a user id are stored. saveUserId throws unless a token is
 * already saved, so callers must save the token first. Token reads fall back from the access-token
 * key to the authorization-token key, and every token save clears the authorization-token key.
 */
package app.auth

import android.content.SharedPreferences
import androidx.core.content.edit
import app.preference.PreferenceValue

class SessionStore(
    val encryptedPreference: SharedPreferences,
    val defaultPreferences: SharedPreferences,
) : AccountProvider {

    /**
     * getLong cannot tell a missing key from a stored 0, so contains is checked first and a
     * missing id reads as null; setting null removes the key.
     */
    val userIdStore: PreferenceValue<Long?> = PreferenceValue(
        prefs = encryptedPreference,
        key = "userId",
        getter = { prefs, key -> if (prefs.contains(key)) prefs.getLong(key, 0L) else null },
        setter = { editor, key, value -> if (value != null) editor.putLong(key, value) else editor.remove(key) },
    )
    override val userIdAlias: PreferenceValue<Long?> = userIdStore

    /**
     * Returns the access token if stored, otherwise the authorization token, and null only when
     * neither key is present.
     */
    fun loadAccessToken(): AuthRequest? =
        encryptedPreference.getString(KEY_ACCESS_TOKEN, null)
            ?.let { AuthRequest(it) }
            ?: encryptedPreference.getString(KEY_AUTHORIZATION_TOKEN, null)
                ?.let { AuthRequest(it) }

    /** The signed-in session's token, null when none is signed in. */
    fun account(): AuthRequest? = loadAccessToken()

    override fun getUserId(): Long? = userIdStore.get()

    override fun isLoggedIn(): Boolean =
        loadAccessToken() != null && getUserId() != null

    override fun saveUserId(userId: Long) {
        if (loadAccessToken() == null) {
            throw IllegalArgumentException(
                "Trying to save userId without an access token!",
            )
        }

        userIdStore.set(userId)
        defaultPreferences.edit {
            putBoolean(KEY_HAS_LOGGED_IN, true)
        }
    }

    override fun saveAuthentication(token: AuthRequest?, authenticationType: LoginMethod) {
        saveAccessToken(token)
        encryptedPreference.edit {
            putString(KEY_AUTHENTICATION_TYPE, authenticationType.label)
        }
    }

    @Suppress("ApplySharedPref")
    fun saveAccessToken(token: AuthRequest?) {
        // commit = true writes synchronously, so the new token, or its removal when null, is
        // persisted before the authorization key is cleared asynchronously below.
        encryptedPreference
            .edit(commit = true) {
                if (token != null) {
                    putString(KEY_ACCESS_TOKEN, token.token)
                } else {
                    remove(KEY_ACCESS_TOKEN)
                }
            }
        encryptedPreference.edit { remove(KEY_AUTHORIZATION_TOKEN) }
    }

    companion object {
        const val KEY_ACCESS_TOKEN = "accessToken"
        const val KEY_AUTHORIZATION_TOKEN = "authorizationToken"
        const val KEY_AUTHENTICATION_TYPE = "authenticationType"
        const val KEY_HAS_LOGGED_IN = "isLoggedIntoVisitBefore"
    }
}
