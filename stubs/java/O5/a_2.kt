// Stand-in for dagger.hilt.internal.Preconditions under its minified name O5.a_2: l() is
// checkState(expression, message). R8 merged RxJava's Exceptions into it: G(error) is
// throwIfFatal. As a type, O5.a_2<V> is Apollo's Optional of the generated input classes: a
// value given (app.experience.share.Present) or left out (i4.T_2.i).
package O5

abstract class a_2<out V> {
    companion object {
        @JvmStatic
        fun l(expression: Boolean, message: String) {
            check(expression) { message }
        }

        @JvmStatic
        fun G(error: Throwable) = io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(error)
    }
}
