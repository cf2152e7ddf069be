// Stand-in for kotlin.jvm.internal.SpreadBuilder under an invented name: add(element) is add,
// addAll(array) addSpread, items the elements so far.
package app.util

class FieldListBuilder(size: Int) {
    @JvmField
    val items = ArrayList<Any?>(size)

    fun add(element: Any?) {
        items.add(element)
    }

    fun addAll(elements: Array<*>) {
        items.addAll(elements)
    }
}
