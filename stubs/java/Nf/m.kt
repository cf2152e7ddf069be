// Stand-in for RxJava 3 Single operators that R8 merged into one class, Nf.m; the int picks the
// operator: 5 zip(sources, zipper), 2 map(mapper), 3 observeOn(scheduler). d() is
// subscribe(onSuccess, onError).
package Nf

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function

/**
 * Builds one Single in its constructor (zipArray, map or observeOn) and subscribes each observer
 * to it; a kind other than 5, 2 or 3 respectively throws IllegalStateException.
 */
class m : Single<Any> {
    private val single: Single<Any>

    @Suppress("UNCHECKED_CAST")
    constructor(sources: Array<out SingleSource<*>>, kind: Int, zipper: Function<Array<Any>, Any>) {
        check(kind == 5) { "Single kind $kind" }
        single = Single.zipArray(zipper, *(sources as Array<SingleSource<Any>>))
    }

    @Suppress("UNCHECKED_CAST")
    constructor(source: SingleSource<*>, kind: Int, mapper: (Nothing) -> Any?) {
        check(kind == 2) { "Single kind $kind" }
        val function = mapper as (Any) -> Any
        single = Single.wrap(source as SingleSource<Any>).map { function(it) }
    }

    @Suppress("UNCHECKED_CAST")
    constructor(source: SingleSource<*>, kind: Int, scheduler: Scheduler) {
        check(kind == 3) { "Single kind $kind" }
        single = Single.wrap(source as SingleSource<Any>).observeOn(scheduler)
    }

    override fun subscribeActual(observer: SingleObserver<in Any>) = single.subscribe(observer)

    fun d(onSuccess: (Any) -> Any?, onError: (Throwable) -> Unit): Disposable =
        subscribe({ onSuccess(it) }, { onError(it) })
}
