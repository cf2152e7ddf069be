// Stand-in for io.reactivex.rxjava3.functions.Consumer under its minified name If.c_2: d(value) is
// accept(value).
package If

fun interface c_2 {
    fun d(value: Any?)
}
