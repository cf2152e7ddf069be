// Stand-in for the minified helper N0.s_2 whose f(receiver, flags) hands the flags to an N0.j_2.
package N0

object s_2 {
    @JvmStatic
    fun f(receiver: j_2, flags: Int) = receiver.a(flags)
}
