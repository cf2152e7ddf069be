// Stand-in for dagger.hilt.internal.Preconditions under its minified name O5.a_2: l() is
// checkState(expression, message). R8 merged RxJava's Exceptions into it: G(error) is
// throwIfFatal.
package O5

object a_2 {
    @JvmStatic
    fun l(expression: Boolean, message: String) {
        check(expression) { message }
    }

    @JvmStatic
    fun G(error: Throwable) = io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(error)
}
