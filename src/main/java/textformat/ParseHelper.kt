package textformat

import android.os.Bundle

/** Helpers of the Safe Args classes. */
object ParseHelper {
    /**
     * Whether the arguments hold key; the bundle then reads its values with the args class's
     * loader. name is the parameter's name, for the null check Kotlin makes on bundle.
     */
    @JvmStatic
    fun hasArgument(bundle: Bundle, @Suppress("UNUSED_PARAMETER") name: String, argsClass: Class<*>, key: String): Boolean {
        bundle.classLoader = argsClass.classLoader
        return bundle.containsKey(key)
    }
}
