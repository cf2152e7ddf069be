package settings

import android.content.Context
import android.content.SharedPreferences
import prefs.VisitPreferences

/**
 * The app settings, kept in the private preferences file of the given name.
 */
class SettingsStore(context: Context, @JvmField val name: String) : VisitPreferences {
    override val preferences: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
}
