// Stand-in for kotlin.jvm.internal.Intrinsics under the name the app's generated Java code uses.
package runtime

object Intrinsics {
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second
}
