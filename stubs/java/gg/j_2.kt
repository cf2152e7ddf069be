// Stand-in for kotlin.collections' ArraysKt under its minified name gg.j_2: t0(array) is toSet.
package gg

object j_2 {
    @JvmStatic
    fun t0(elements: Array<*>): Set<Any?> = elements.toSet()
}
