// Stand-in for the Facebook SDK's CrashShieldHandler (the Facebook SDK is not served): once a part
// of the SDK has thrown, it is switched off for the rest of the process instead of crashing the
// app again.
package crashshield

import android.util.Log
import java.util.Collections
import java.util.WeakHashMap

object CrashGuard {
    private const val TAG = "CrashGuard"

    private val crashed: MutableSet<Any> = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))

    /** Whether [target] (an object or a class) has thrown before. */
    @JvmStatic
    fun isDisabled(target: Any): Boolean = target in crashed

    /** Records that [target] threw [error]; it stays disabled from now on. */
    @JvmStatic
    fun report(error: Throwable, target: Any) {
        crashed.add(target)
        Log.w(TAG, "Disabled $target after a failure", error)
    }
}
