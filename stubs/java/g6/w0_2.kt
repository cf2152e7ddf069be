// Stand-in for the app-measurement event logger under its minified name g6.w0_2 (Firebase Analytics
// is not served): l0(origin, name, params, ...) logs an event. Nothing is recorded or sent.
package g6

import android.os.Bundle
import android.util.Log

class w0_2 {
    fun l0(
        origin: String?,
        name: String?,
        params: Bundle?,
        adsEnabled: Boolean,
        checkOrigin: Boolean,
        timestampMillis: Long
    ) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "event $origin/$name at $timestampMillis: $params")
        }
    }

    private companion object {
        const val TAG = "FA"
    }
}
