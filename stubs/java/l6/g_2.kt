// Stand-in for Play services' SuccessContinuation under its minified name l6.g_2: t(result) is then,
// the task that follows a successful one.
package l6

fun interface g_2<T, R> {
    fun t(value: T): p_2
}
