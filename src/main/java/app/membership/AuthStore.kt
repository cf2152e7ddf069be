/*
 * Stores the provider token in SharedPreferences under one key, and a session read pairs it with
 * the repository's countries.
 */
package app.membership

import android.content.SharedPreferences
import androidx.core.content.edit
import repository.CountryRepository

/** Keeps an external provider's access token (e.g. LinkedIn's) between app starts. */
class AuthStore(
    private val preferences: SharedPreferences,
    private val countryRepository: CountryRepository,
) {
    fun session(): AuthSession = AuthSession(preferences.getString(KEY_TOKEN, null), countryRepository.countries())

    /**
     * A null token removes the key, so session() then reads null.
     */
    fun save(token: String?) = preferences.edit { if (token != null) putString(KEY_TOKEN, token) else remove(KEY_TOKEN) }

    companion object {
        const val KEY_TOKEN = "providerAccessToken"
    }
}
