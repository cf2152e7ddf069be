// Stand-in for kotlin.collections.EmptyList (internal to the standard library) under the minified
// name gg.s_2: r is the empty list.
package gg

class s_2 private constructor() : AbstractList<Nothing>(), RandomAccess {
    override val size: Int
        get() = 0

    override fun get(index: Int): Nothing = throw IndexOutOfBoundsException("Empty list doesn't contain element at index $index.")

    companion object {
        @JvmField
        val r = s_2()
    }
}
