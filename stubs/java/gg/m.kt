// Stand-in for kotlin.collections' CollectionsKt under the minified name gg.m: a0(iterable,
// default) is collectionSizeOrDefault, the size of a Collection or the default otherwise.
package gg

object m {
    @JvmStatic
    fun a0(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}
