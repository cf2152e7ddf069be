// Stand-in for kotlin.collections' SetsKt under an invented name: toSet(elements) is setOf(*elements).
package app.collections

object ArraySets {
    @JvmStatic
    fun toSet(elements: Array<String>): Set<String> = setOf(*elements)
}
