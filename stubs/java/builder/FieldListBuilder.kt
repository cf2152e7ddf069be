// Stand-in for kotlin.jvm.internal.SpreadBuilder under an invented name: add(element) is add,
// addAll(array) addSpread, list the elements so far.
package builder

class FieldListBuilder(size: Int) {
    @JvmField
    val list = ArrayList<Any?>(size)

    fun add(element: Any?) {
        list.add(element)
    }

    fun addAll(elements: Array<*>) {
        list.addAll(elements)
    }
}
