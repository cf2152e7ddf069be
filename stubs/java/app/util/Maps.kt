// Stand-in for kotlin.collections.mapOf (of pairs, or of one pair) under an invented name, as Java code calls it.
package app.util

object Maps {
    @JvmStatic
    fun <K, V> mapOf(pairs: Array<out Pair<K, V>>): Map<K, V> = pairs.toMap()

    @JvmStatic
    fun <K, V> singletonMap(pair: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(pair)
}
