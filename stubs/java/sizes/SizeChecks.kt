// Stand-in for Dagger's DaggerCollections/Preconditions size check under the name the app uses.
package sizes

object SizeChecks {
    @JvmStatic
    fun checkNonNegative(value: Int, name: String): Int {
        if (value < 0) throw IllegalArgumentException("$name cannot be negative but was: $value")
        return value
    }
}
