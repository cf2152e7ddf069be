/*
 * Stores the chosen country as a single string in the given SharedPreferences.
 */
package store

import android.content.SharedPreferences
import app.preference.PreferenceValue
import com.milarex.android.visit.data.api.entity.v2.CountryApiEntity

/** The country the user chose, kept by its server code. */
class CountryStore(preferences: SharedPreferences) {
    /**
     * Reading wraps the stored code in a CountryApiEntity; writing null removes the key, so later
     * reads return null.
     */
    val country: PreferenceValue<CountryApiEntity?> = PreferenceValue(
        prefs = preferences,
        key = "userCountry",
        getter = { prefs, key -> prefs.getString(key, null)?.let { CountryApiEntity(it) } },
        setter = { editor, key, value -> if (value != null) editor.putString(key, value.code) else editor.remove(key) },
    )
}
