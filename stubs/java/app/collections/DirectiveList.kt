// Stand-in for kotlin.collections.EmptyList (internal to the standard library) under the name the
// profile's Java selections (app.graphql.api family) use: EMPTY is the empty list.
package app.collections

class DirectiveList private constructor() : AbstractList<Nothing>(), RandomAccess {
    override val size: Int
        get() = 0

    override fun get(index: Int): Nothing = throw IndexOutOfBoundsException("Empty list doesn't contain element at index $index.")

    companion object {
        @JvmField
        val EMPTY = DirectiveList()
    }
}
