// Stand-in for io.reactivex.rxjava3.functions.Predicate under its minified name If.f_2: a(value) is
// test(value).
package If

fun interface f_2 {
    fun a(value: Any): Boolean
}
