// Stand-in for Hilt's ActivityComponentManager under its minified name Se.b_2: builds the activity's
// component once, on top of the application's component and the activity-retained component
// (kept in a ViewModel of the activity, so it outlives configuration changes); b() is the retained
// SavedStateHandleHolder.
package Se

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.callback.ActivityComponent
import app.callback.AppComponent
import app.callback.SharedComponent
import app.util2.AppHelper

class b_2(private val activity: Activity) {
    @Volatile
    private var component: Any? = null
    private val lock = Any()

    fun e(): Any {
        component?.let { return it }
        synchronized(lock) {
            component?.let { return it }
            val application = activity.application
            check(application is Ue.b_2) {
                "Hilt Activity must be attached to an @HiltAndroidApp Application. Found: ${application.javaClass}"
            }
            val created = ActivityComponent(application.e() as AppComponent, retained(), AppHelper(0), activity)
            component = created
            return created
        }
    }

    fun b(): P9.D_2 = retained().savedStateHandleHolder

    private fun retained(): SharedComponent {
        val owner = activity as ComponentActivity
        val appComponent = (activity.application as Ue.b_2).e() as AppComponent
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = Retained(SharedComponent(appComponent)) as T
        }
        return ViewModelProvider(owner.viewModelStore, factory)[Retained::class.java].component
    }

    /** Keeps the activity-retained component across configuration changes. */
    class Retained(val component: SharedComponent) : ViewModel()
}
