// Stand-in for io.reactivex.rxjava3.functions.Function under its minified name If.e_2: apply(value).
package If

fun interface e_2<T, R> {
    fun apply(value: T): R
}
