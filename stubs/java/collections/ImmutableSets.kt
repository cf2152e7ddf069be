// Stand-in for kotlin.collections' SetsKt under an invented name: of(elements) is setOf(*elements).
package collections

object ImmutableSets {
    @JvmStatic
    fun of(elements: Array<String>): Set<String> = setOf(*elements)
}
