// Stand-in for Google's datatransport PriorityMapping under its minified name v5.a_2 (not served):
// b(value) is valueOf, the priority stored as that number; a(priority) is toInt, its number.
package v5

object a_2 {
    @JvmStatic
    fun b(value: Int): i5.d_2 =
        i5.d_2.entries.getOrNull(value) ?: throw IllegalArgumentException("Unknown Priority for value $value")

    @JvmStatic
    fun a(priority: i5.d_2): Int = priority.ordinal
}
