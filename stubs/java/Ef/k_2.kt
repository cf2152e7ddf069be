// Stand-in for io.reactivex.rxjava3.core.Observer under its minified name Ef.k_2: a() is
// onComplete, c(disposable) onSubscribe, f(value) onNext, onError(e) onError.
package Ef

interface k_2<T> {
    fun a()

    fun c(disposable: Gf.c_2)

    fun f(value: T)

    fun onError(e: Throwable?)
}
