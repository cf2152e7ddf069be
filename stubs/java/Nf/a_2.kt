// Stand-in for RxJava 3's SingleFlatMapCompletable under its minified name Nf.a_2 (kind 4): each value
// of the source is mapped to the Completable the function returns.
package Nf

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource

class a_2(source: SingleSource<*>, kind: Int, function: If.e_2<Any?, Any?>) : Completable() {
    private val completable: Completable

    init {
        check(kind == 4) { "Completable kind $kind" }
        @Suppress("UNCHECKED_CAST")
        completable = Single.wrap(source as SingleSource<Any>).flatMapCompletable { function.apply(it) as CompletableSource }
    }

    override fun subscribeActual(observer: CompletableObserver) = completable.subscribe(observer)
}
