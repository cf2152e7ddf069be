// Stand-in for kotlin.collections.CollectionsKt under an invented name: firstOrNull(list) is the list's first
// element, or null when it is empty.
package lists

object CollectionJoinKt {
    @JvmStatic
    fun firstOrNull(list: List<*>): Any? = list.firstOrNull()
}
