// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault (internal in the stdlib)
// under an invented name: the size of a Collection, the default otherwise.
package app.collections

object CollectionUtils {
    @JvmStatic
    fun sizeOrDefault(iterable: Iterable<*>, default: Int): Int =
        if (iterable is Collection<*>) iterable.size else default
}
