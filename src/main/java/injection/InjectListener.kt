/*
 * Runs member injection for one of three activities once its context becomes available. The
 * injected flag of each activity makes sure only the first callback injects.
 */
package injection

import android.app.Activity
import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import base.BaseActivity
import com.milarex.android.visit.ui.main.MainActivity
import com.milarex.android.visit.ui.servicemaintenance.ServiceMaintenanceActivity
import com.milarex.android.visit.ui.splash.SplashActivity
import screens.ScreenInjector

/**
 * Injects an activity's fields once its context is available, the first time only. kind picks the
 * activity: 0 SplashActivity, 1 ServiceMaintenanceActivity, 2 MainActivity.
 */
class InjectListener(private val activity: Activity, private val kind: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        when (kind) {
            0, 1 -> {
                val base = activity as BaseActivity
                // The flag is set before the inject call, so a repeated callback skips injection.
                if (!base.injected) {
                    base.injected = true
                    // The component from e() must be a ScreenInjector, or the cast throws.
                    val injector = base.e() as ScreenInjector
                    // Kinds 0 and 1 share the BaseActivity flag; only the inject method differs.
                    if (kind == 0) {
                        injector.injectSplashActivity(activity as SplashActivity)
                    } else {
                        injector.injectServiceMaintenanceActivity(activity as ServiceMaintenanceActivity)
                    }
                }
            }
            2 -> {
                val main = activity as MainActivity
                if (!main.injected) {
                    // The same guard as above, but on MainActivity's own flag.
                    main.injected = true
                    (main.e() as ScreenInjector).injectMainActivity(main)
                }
            }
            else -> throw IllegalStateException("No activity of kind $kind")
        }
    }
}
