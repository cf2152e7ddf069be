package legacy

import android.content.SharedPreferences

/** The key-value store of the app's older versions, read once to move its entries. */
class LegacyStore(private val preferences: SharedPreferences) {
    fun get(key: String): String? = preferences.all[key]?.toString()

    fun remove(key: String) {
        preferences.edit().remove(key).commit()
    }
}
