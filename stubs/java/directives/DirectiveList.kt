// Stand-in for kotlin.collections.EmptyList (internal in the stdlib) under the name the Java sheets
// import: the empty list.
package directives

class DirectiveList private constructor() : AbstractList<Nothing>(), RandomAccess {
    override val size: Int get() = 0

    override fun get(index: Int): Nothing = throw IndexOutOfBoundsException("Empty list doesn't contain element at index $index.")

    companion object {
        @JvmField
        val EMPTY = DirectiveList()
    }
}
