// Stand-in for kotlin.collections' CollectionsKt under the minified name gg.q_2: i0(list) is
// removeLast.
package gg

object q_2 {
    @JvmStatic
    fun <T> i0(list: MutableList<T>): T {
        if (list.isEmpty()) throw NoSuchElementException("List is empty.")
        return list.removeAt(list.size - 1)
    }
}
