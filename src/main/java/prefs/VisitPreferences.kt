package prefs

import android.content.SharedPreferences

/**
 * The app's own preferences file.
 */
interface VisitPreferences {
    val preferences: SharedPreferences
}
