package componentmanager

import android.content.Context
import androidx.fragment.app.Fragment
import di.FragmentComponentImpl

/**
 * Hilt's FragmentComponentManager: builds the fragment's component once, as a child of its
 * activity's component (Se.f_2 builds it).
 */
class ComponentManager(private val fragment: Fragment) {
    @Volatile
    private var component: FragmentComponentImpl? = null

    fun generatedComponent(): Any {
        component?.let { return it }
        synchronized(this) {
            component?.let { return it }
            return (Se.f_2(fragment).e() as FragmentComponentImpl).also { component = it }
        }
    }

    fun component(): Any = generatedComponent()

    companion object {
        /** The activity a fragment context wraps (or the innermost context if none). */
        fun unwrap(context: Context): Context = Se.f_2.b(context)

        fun findActivity(context: Context): Context = unwrap(context)
    }
}
