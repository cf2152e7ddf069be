// Stand-in for kotlin.collections' MapsKt under the minified name gg.y_2: R(pairs) is
// mapOf(vararg pairs).
package gg

object y_2 {
    @JvmStatic
    fun <K, V> R(vararg pairs: Pair<K, V>): Map<K, V> = pairs.toMap()
}
