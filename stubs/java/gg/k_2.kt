// Stand-in for kotlin.collections' CollectionsKt under the minified name gg.k_2: q0(list) is
// firstOrNull, x0(list) lastOrNull.
package gg

object k_2 {
    @JvmStatic
    fun <T> q0(list: List<T>): T? = list.firstOrNull()

    @JvmStatic
    fun <T> x0(list: List<T>): T? = list.lastOrNull()
}
