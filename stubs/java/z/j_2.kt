// Stand-in for R8's enum-unboxing helper under the minified name z.j_2: an unboxed enum value is its
// ordinal plus one (0 stands for null); d(value) gives the ordinal back.
package z

object j_2 {
    @JvmStatic
    fun d(value: Int): Int {
        if (value == 0) {
            throw NullPointerException("Cannot invoke ordinal on null")
        }
        return value - 1
    }
}
