/*
 * Three injection methods, one per activity class; each caller passes itself to the method
 * declared for its own type, and no method returns anything.
 */
package screens

import com.milarex.android.visit.ui.main.MainActivity
import com.milarex.android.visit.ui.servicemaintenance.ServiceMaintenanceActivity
import com.milarex.android.visit.ui.splash.SplashActivity

/** The activity component's generated injector of the app's activities. */
interface ScreenInjector {
    fun injectSplashActivity(activity: SplashActivity)

    fun injectServiceMaintenanceActivity(activity: ServiceMaintenanceActivity)

    fun injectMainActivity(activity: MainActivity)
}
