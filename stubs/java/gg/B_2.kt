// Stand-in for kotlin.collections' SetsKt under the minified name gg.B_2: p0(elements) is setOf(*elements).
package gg

object B_2 {
    @JvmStatic
    fun p0(elements: Array<*>): Set<Any?> = setOf(*elements)
}
