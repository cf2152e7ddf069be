package app.callback

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.milarex.android.visit.R
import javax.inject.Provider

/**
 * The activity component's provider of its bindings; id picks what get() builds: 1 the activity's
 * navigation controller (the NavHostFragment of its layout).
 */
class ActivitySwitchingProvider(
    private val appComponent: AppComponent,
    private val activityComponent: ActivityComponent,
    private val id: Int,
    private val variant: Int,
) : Provider<Any?> {
    override fun get(): Any? = when (id) {
        1 -> {
            val activity = activityComponent.activity as FragmentActivity
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            r2.G_2(host.navController)
        }
        else -> throw AssertionError(id)
    }
}
