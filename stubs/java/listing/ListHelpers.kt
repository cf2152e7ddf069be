// Stand-in for kotlin.collections' CollectionsKt under the name the profile's Java selections
// (gql family) use: listOf(elements) is listOf(vararg elements).
package listing

object ListHelpers {
    @JvmStatic
    fun <T> listOf(vararg elements: T): List<T> = kotlin.collections.listOf(*elements)
}
