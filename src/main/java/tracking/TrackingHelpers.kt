package tracking

import java.util.Collections
import java.util.WeakHashMap

/** Which screens and dialogs the screen tracker leaves out (analytics records nothing here). */
object TrackingHelpers {
    private val untracked = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    @JvmStatic
    fun setTracked(screen: Any, tracked: Boolean) {
        if (tracked) untracked.remove(screen) else untracked.add(screen)
    }

    @JvmStatic
    fun isTracked(screen: Any): Boolean = screen !in untracked
}
