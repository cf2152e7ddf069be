package app.auth

import app.preference.PreferenceValue

/**
 * The signed-in account as the app sees it: the access token and the user id kept in the
 * encrypted preferences.
 */
interface AccountProvider {
    val userIdAlias: PreferenceValue<Long?>

    /** The stored user id, observable; null when no user is signed in. */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("userIdValue")
    val userId: PreferenceValue<Long?>
        get() = userIdAlias

    fun getUserId(): Long?

    fun currentUserId(): Long? = getUserId()

    fun isLoggedIn(): Boolean

    fun saveUserId(userId: Long)

    fun saveAuthentication(token: AuthRequest?, authenticationType: LoginMethod)
}
