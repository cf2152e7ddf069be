// Stand-in for the Kotlin compiler's hash-folding helper (R8-merged, invented name hash.HashCodes)
// used by data classes' hashCode.
package hash

object HashCodes {
    /** Adds [value] to the hash so far and multiplies by [multiplier]: `(hash + value) * multiplier`. */
    @JvmStatic
    fun combine(value: Int, hash: Int, multiplier: Int): Int = (hash + value) * multiplier
}
