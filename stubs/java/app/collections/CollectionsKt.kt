// Stand-in for kotlin.collections' CollectionsKt under the name the profile's Java selections
// (app.graphql.api family) use: listOf(elements) is listOf(vararg elements).
package app.collections

object CollectionsKt {
    @JvmStatic
    fun <T> listOf(vararg elements: T): List<T> = kotlin.collections.listOf(*elements)
}
