// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault (internal in the stdlib).
package collections

object CollectionUtils {
    @JvmStatic
    fun collectionSizeOrDefault(iterable: Iterable<*>, default: Int): Int =
        if (iterable is Collection<*>) iterable.size else default
}
