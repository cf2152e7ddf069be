// Stand-in for io.reactivex.rxjava3.core.MaybeObserver under its minified name Ef.h_2: onSuccess(value),
// a() is onComplete, onError(error).
package Ef

interface h_2 {
    fun onSuccess(value: Any)

    fun a()

    fun onError(error: Throwable)
}
