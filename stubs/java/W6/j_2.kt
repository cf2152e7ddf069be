// Stand-in for Play Core's AppUpdateService under its minified name W6.j_2 (also named
// app.playcore.UpdateService): a is the connection to the Play Store's update service. There is
// no Play Store here, so the connection is absent and every request fails with error -9
// (API_NOT_AVAILABLE), as the callers already handle.
package W6

import android.content.Context
import android.os.Handler
import android.os.HandlerThread

class j_2(context: Context) {
    @JvmField
    val packageName: String = context.packageName

    /** The service connection; null because no Play Store update service can be bound. */
    @JvmField
    val a: Connection? = null

    val connection: Connection?
        get() = a

    /** A bound service connection: requests are posted to its handler thread. */
    class Connection(name: String) {
        private val thread = HandlerThread(name).apply { start() }
        private val handler = Handler(thread.looper)

        fun a(): Handler = handler

        fun handler(): Handler = handler
    }

    companion object {
        @JvmField
        val e = X6.j_2("AppUpdateService")

        val logger: X6.j_2
            get() = e
    }
}
