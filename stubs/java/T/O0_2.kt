// Stand-in for kotlin.jvm.internal.SpreadBuilder under its minified name T.O0_2: a(element) is add,
// d(array) addSpread, the field a the elements so far.
package T

class O0_2(size: Int) {
    @JvmField
    val a = ArrayList<Any?>(size)

    fun a(element: Any?) {
        a.add(element)
    }

    fun d(elements: Array<*>) {
        a.addAll(elements)
    }
}
