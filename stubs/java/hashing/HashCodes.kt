// Kotlin's inlined data-class hashCode step under the name the app's generated Java code calls: adds
// the boolean's hash to the running hash and multiplies by the factor.
package hashing

object HashCodes {
    @JvmStatic
    fun combine(value: Boolean, hash: Int, factor: Int): Int = (hash + value.hashCode()) * factor
}
