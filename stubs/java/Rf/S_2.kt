// Stand-in for RxJava 3's Single.wrap (kind 1) under its minified name Rf.S_2: hands the source's
// value and error on unchanged.
package Rf

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource

class S_2(kind: Int, source: SingleSource<*>) : Single<Any>() {
    @Suppress("UNCHECKED_CAST")
    private val single: Single<Any> = when (kind) {
        1 -> Single.wrap(source as SingleSource<Any>)
        else -> throw IllegalStateException("Single kind $kind")
    }

    override fun subscribeActual(observer: SingleObserver<in Any>) = single.subscribe(observer)
}
