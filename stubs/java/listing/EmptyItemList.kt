// Stand-in for kotlin.collections.EmptyList (internal to the standard library) under the name the
// profile's Java selections (gql family) use: INSTANCE is the empty list.
package listing

object EmptyItemList : AbstractList<Nothing>(), RandomAccess {
    override val size: Int
        get() = 0

    override fun get(index: Int): Nothing = throw IndexOutOfBoundsException("Empty list doesn't contain element at index $index.")
}
