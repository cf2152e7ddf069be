// Stand-in for Play Core's AppUpdateInfo under its minified name W6.a_2: a is the available
// version code, b the update availability (1 none, 2 available, 3 developer-triggered update in
// progress), c the install status (11 = downloaded); a(options) is the pending intent that starts
// an update of that type, or null when that type is not allowed.
package W6

import android.app.PendingIntent

class a_2(
    @JvmField val packageName: String,
    @JvmField val a: Int,
    @JvmField val b: Int,
    @JvmField val c: Int,
    private val immediateUpdateIntent: PendingIntent?,
    private val flexibleUpdateIntent: PendingIntent?,
) {
    fun a(options: l_2): PendingIntent? = when (options.appUpdateType) {
        1 -> immediateUpdateIntent
        0 -> flexibleUpdateIntent
        else -> null
    }
}
