// Stand-in for kotlin.jvm.internal.Intrinsics under the name the app's generated Java code uses.
package runtime

object Intrinsics {
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    /** Fails like Kotlin's own check when a non-null parameter [name] got null. */
    @JvmStatic
    fun checkNotNullParameter(value: Any?, name: String) {
        if (value == null) throw NullPointerException("Parameter specified as non-null is null: $name")
    }
}
