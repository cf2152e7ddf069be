// Stand-in for kotlin.collections' SetsKt under an invented name: toSet(elements) is setOf(*elements).
package collections

object SetUtils {
    @JvmStatic
    fun toSet(elements: Array<Any?>): Set<Any?> = setOf(*elements)
}
