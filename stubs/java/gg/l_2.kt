// Stand-in for kotlin.collections' CollectionsKt under the minified name gg.l_2: U(elements) is
// listOf(vararg elements).
package gg

object l_2 {
    @JvmStatic
    fun <T> U(vararg elements: T): List<T> = listOf(*elements)
}
