package config

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The configuration the server assigns to this user (A/B-test variants by experiment name). It is
 * kept in its own preferences file, so the last assignment is known at the next start.
 */
class SharedConfig(private val preferences: SharedPreferences) {
    private val state = MutableStateFlow(read())

    val values: StateFlow<Map<String, String>>
        get() = state

    fun update(assignments: Map<String, String>) {
        state.value = assignments
    }

    /** Forgets the assignment, as when another user signs in. */
    fun clear() {
        state.value = emptyMap()
    }

    /** Writes every change of the assignment to the preferences; runs for the process's lifetime. */
    suspend fun observe() {
        state.collect { assignments ->
            val editor = preferences.edit().clear()
            for ((key, value) in assignments) editor.putString(key, value)
            editor.apply()
        }
    }

    private fun read(): Map<String, String> =
        preferences.all.mapNotNull { (key, value) -> (value as? String)?.let { key to it } }.toMap()
}
