// Stand-in for Play Core's install-state listener registry under its minified name W6.c_2:
// d holds the registered listeners, a is its logger, a() registers the install-state broadcast
// receiver while there are listeners and unregisters it when there are none. A broadcast whose
// install status is 11 (DOWNLOADED) runs each listener's callback.
package W6

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.milarex.android.visit.appupdate.UpdateInfoHolder

class c_2(context: Context) {
    private val context: Context = context.applicationContext ?: context

    @JvmField
    val a = X6.j_2("AppUpdateListenerRegistry")

    @JvmField
    val d: MutableSet<UpdateInfoHolder> = HashSet()

    private var receiver: BroadcastReceiver? = null

    @Synchronized
    fun a() {
        if (d.isEmpty()) {
            receiver?.let { context.unregisterReceiver(it) }
            receiver = null
        } else if (receiver == null) {
            val registered = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) = onInstallState(intent)
            }
            ContextCompat.registerReceiver(
                context,
                registered,
                IntentFilter(ACTION_INSTALL_STATUS),
                ContextCompat.RECEIVER_EXPORTED,
            )
            receiver = registered
        }
    }

    private fun onInstallState(intent: Intent) {
        val status = intent.getIntExtra("install.status", 0)
        a.g("ListenerRegistryBroadcastReceiver.onReceive: %s", status)
        if (status != 11) return
        val listeners = synchronized(this) { ArrayList(d) }
        listeners.forEach { it.appUpdateManager.invoke() }
    }

    companion object {
        const val ACTION_INSTALL_STATUS = "com.google.android.play.core.install.ACTION_INSTALL_STATUS"
    }
}
