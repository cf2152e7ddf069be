// Stand-in for the Kotlin compiler's hash-folding helper (R8-merged, invented name core.HashHelpers)
// used by data classes' hashCode: the same as hash.HashCodes.
package core

import hash.HashCodes

object HashHelpers {
    /** `(hash + value) * multiplier`. */
    @JvmStatic
    fun combine(value: Int, hash: Int, multiplier: Int): Int = HashCodes.combine(value, hash, multiplier)
}
