package preferences

import android.content.SharedPreferences

/**
 * The moves of stored values that run once at each start: type 0 moves the stored country code
 * into the country store (source), any other type moves the authorization entries out of the legacy
 * store (source) into preferences.
 */
class PreferenceMigrations(val migrations: List<Migration>) {
    class Migration(val type: Int, val preferences: SharedPreferences, val source: Any)
}
