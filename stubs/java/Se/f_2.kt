// Stand-in for Hilt's FragmentComponentManager under its minified name Se.f_2: e() is
// generatedComponent(), b(context) is findActivity(context). A fragment's component is the app's
// fragment component (di.FragmentComponentImpl), a child of its activity's.
package Se

import app.callback.ActivityComponent
import di.FragmentComponentImpl

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.Fragment

class f_2(private val fragment: Fragment) {
    @Volatile
    private var component: Any? = null
    private val lock = Any()

    fun e(): Any {
        component?.let { return it }
        synchronized(lock) {
            component?.let { return it }
            val activity = checkNotNull(fragment.activity) {
                "Hilt Fragments must be attached before creating the component."
            }
            check(activity is Ue.b_2) {
                "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: ${activity.javaClass}"
            }
            return FragmentComponentImpl(activity.e() as ActivityComponent, fragment).also { component = it }
        }
    }

    companion object {
        @JvmStatic
        fun b(context: Context): Context {
            var current = context
            while (current is ContextWrapper && current !is Activity) {
                current = current.baseContext ?: break
            }
            return current
        }
    }
}
