/*
 * Holds the chosen area in a state flow seeded from shared preferences. select changes it only in
 * memory, and save writes it back.
 */
package locationui

import android.app.Application
import android.content.Context
import androidx.core.content.edit
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The onboarding location step: the area the user lives in, kept on the device once chosen. */
class LocationViewModel(application: Application) : AndroidViewModel(application) {
    private val preferences = application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
    private val mutableArea = MutableStateFlow(preferences.getString(KEY_AREA, null))
    val area: StateFlow<String?> = mutableArea

    fun select(area: String) {
        mutableArea.value = area
    }

    /**
     * Writes the current value, and a null value removes the key; edit applies without waiting for
     * the disk.
     */
    fun save() = preferences.edit { putString(KEY_AREA, mutableArea.value) }

    companion object {
        const val PREFERENCES = "onboarding"
        const val KEY_AREA = "area"
    }
}
