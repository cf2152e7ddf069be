// Stand-in for kotlin.collections.mapOf(vararg pairs) under an invented name, as Java code calls it.
package app.util

object Maps {
    @JvmStatic
    fun <K, V> mapOf(pairs: Array<out Pair<K, V>>): Map<K, V> = pairs.toMap()
}
