package featureflags

import android.content.Context
import javax.inject.Inject

/** The app's feature switches, kept in their own preferences; a flag not set is off. */
class FeatureFlags @Inject constructor(context: Context) {
    private val prefs = context.getSharedPreferences("feature_flags", Context.MODE_PRIVATE)

    fun isEnabled(name: String): Boolean = prefs.getBoolean(name, false)

    fun setEnabled(name: String, enabled: Boolean) = prefs.edit().putBoolean(name, enabled).apply()
}
