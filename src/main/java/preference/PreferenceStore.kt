/*
 * Keeps the service maintenance status under two preference keys. saveServiceStatus writes both
 * through one editor, and serviceStatus reads them back, using the presence of the flag key to
 * tell that no check has been saved yet.
 */
package preference

import android.content.SharedPreferences
import data.ServiceStatus

/** The app's plain preferences. */
class PreferenceStore(val preferences: SharedPreferences) {
    fun saveServiceStatus(status: ServiceStatus) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // already sees the new values.
        preferences.edit()
            .putBoolean(KEY_MAINTENANCE, status.isMaintenance)
            .putString(KEY_MAINTENANCE_MESSAGE, status.message)
            .apply()
    }

    /** The status saved last, or null before the first check. */
    fun serviceStatus(): ServiceStatus? =
        if (preferences.contains(KEY_MAINTENANCE)) {
            ServiceStatus(preferences.getBoolean(KEY_MAINTENANCE, false), preferences.getString(KEY_MAINTENANCE_MESSAGE, null))
        } else {
            null
        }

    companion object {
        const val KEY_MAINTENANCE = "serviceMaintenance"
        const val KEY_MAINTENANCE_MESSAGE = "serviceMaintenanceMessage"
    }
}
