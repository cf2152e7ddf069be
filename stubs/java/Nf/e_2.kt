// Stand-in for RxJava 3's CompletableEmpty under its minified name Nf.e_2: r completes at once.
package Nf

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.disposables.Disposable

class e_2 private constructor() : Completable() {
    override fun subscribeActual(observer: CompletableObserver) {
        observer.onSubscribe(Disposable.disposed())
        observer.onComplete()
    }

    companion object {
        @JvmField
        val r: Completable = e_2()
    }
}
