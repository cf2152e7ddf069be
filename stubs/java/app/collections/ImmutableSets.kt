// Stand-in for kotlin.collections' SetsKt under an invented name: setOf(elements) is setOf(*elements).
package app.collections

object ImmutableSets {
    @JvmStatic
    fun setOf(elements: Array<String>): Set<String> = kotlin.collections.setOf(*elements)
}
