// Stand-in for kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED under the name the app's decompiled
// suspend lambdas read.
package suspension

object SuspendMarker {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
