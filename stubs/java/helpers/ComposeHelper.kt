// Stand-in for the Kotlin compiler's hash-folding helper for a Boolean field (R8-merged, invented
// name helpers.ComposeHelper) used by data classes' hashCode.
package helpers

object ComposeHelper {
    /** `(hash + value.hashCode()) * multiplier`. */
    @JvmStatic
    fun combineBoolean(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier
}
