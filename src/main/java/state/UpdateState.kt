package state

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.h0_2

/**
 * What the in-app update remembers across launches: the highest available version code seen, so
 * a flexible update is offered only once per new version.
 */
class UpdateState(context: Context) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences("in_app_update", Context.MODE_PRIVATE)

    @JvmField
    val latestVersionCode: h0_2<Int?> = StoredVersionCode(prefs)

    private class StoredVersionCode(private val prefs: SharedPreferences) :
        h0_2<Int?>(prefs.getInt(KEY, -1).takeIf { it >= 0 }) {
        override fun setValue(value: Int?) {
            prefs.edit().apply { if (value == null) remove(KEY) else putInt(KEY, value) }.apply()
            super.setValue(value)
        }
    }

    private companion object {
        const val KEY = "latest_version_code"
    }
}
