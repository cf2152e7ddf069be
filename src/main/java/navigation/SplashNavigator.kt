package navigation

import android.app.Activity
import android.content.Intent
import com.milarex.android.visit.ui.main.MainActivity
import com.milarex.android.visit.ui.servicemaintenance.ServiceMaintenanceActivity
import data.ServiceStatus
import preference.PreferenceStore

/** Leaves the splash screen for the screen the service status calls for. */
class SplashNavigator(private val preferenceStore: PreferenceStore) {
    /**
     * Maintenance opens the maintenance screen; otherwise the main screen opens with the link and
     * extras the app was launched with.
     */
    fun navigate(activity: Activity, status: Any) {
        val serviceStatus = status as ServiceStatus
        preferenceStore.saveServiceStatus(serviceStatus)
        if (serviceStatus.isMaintenance) {
            activity.startActivity(Intent(activity, ServiceMaintenanceActivity::class.java))
        } else {
            openMain(activity)
        }
        activity.finish()
    }

    /** Without a status (no connection, a server error) the app opens as usual. */
    fun navigateOnError(activity: Activity, error: Throwable) {
        Bh.c_2.a.c(error)
        openMain(activity)
        activity.finish()
    }

    private fun openMain(activity: Activity) {
        val launch = activity.intent
        val intent = Intent(activity, MainActivity::class.java)
        if (launch != null) {
            intent.action = launch.action
            intent.data = launch.data
            launch.extras?.let { intent.putExtras(it) }
        }
        activity.startActivity(intent)
    }
}
