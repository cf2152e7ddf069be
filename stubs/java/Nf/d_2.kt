// Stand-in for RxJava 3's CompletableFromAction under its minified name Nf.d_2 (kind 1): runs the
// block on subscription and completes. k(scheduler) is subscribeOn.
package Nf

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.Scheduler

class d_2(block: () -> Any?, kind: Int) : Completable() {
    private val completable: Completable

    init {
        check(kind == 1) { "Completable kind $kind" }
        completable = Completable.fromAction { block() }
    }

    override fun subscribeActual(observer: CompletableObserver) = completable.subscribe(observer)

    fun k(scheduler: Scheduler): c_2 = c_2(1, subscribeOn(scheduler))
}
