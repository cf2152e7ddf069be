// Stand-in for Play services' TaskCompletionSource under its minified name l6.h_2: a is the task it
// controls; b(result) and c(exception) complete it (the first completion wins).
package l6

class h_2<T> {
    @JvmField
    val a: p_2 = p_2()

    fun b(result: T): Boolean = a.trySetResult(result)

    fun c(e: Exception): Boolean = a.trySetException(e)
}
