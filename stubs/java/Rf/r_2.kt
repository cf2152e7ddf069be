// Stand-in for RxJava 3's ObservableSingleSingle under its minified name Rf.r_2: the first value of
// an Observable as a Single (a Single source is handed on as it is).
package Rf

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource

class r_2(source: Any) : Single<Any>() {
    @Suppress("UNCHECKED_CAST")
    private val single: Single<Any> = when (source) {
        is SingleSource<*> -> Single.wrap(source as SingleSource<Any>)
        is ObservableSource<*> -> Observable.wrap(source as ObservableSource<Any>).firstOrError()
        else -> throw IllegalArgumentException("Not a source: $source")
    }

    override fun subscribeActual(observer: SingleObserver<in Any>) = single.subscribe(observer)
}
