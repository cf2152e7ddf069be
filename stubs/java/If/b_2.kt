// Stand-in for io.reactivex.rxjava3.functions.BiFunction under its minified name If.b_2: g(a, b) applies it to
// two values (the combiner of a two-source zip or combineLatest).
package If

fun interface b_2<A, B, R> {
    fun g(first: A, second: B): R
}
