// Stand-in for RxJava 3 Completable operators that R8 merged into one class, Nf.c_2; kind picks the
// operator: 0 fromAction(block), 1 a Completable as it is, 2 fromAction of a Runnable, Callable or
// block, 3 ignoreElement of a Single, 5 onErrorComplete of a Completable.
// m(value) is toSingleDefault(value), k(scheduler) subscribeOn, g(block) doOnSubscribe, h(block)
// doFinally.
package Nf

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource

class c_2(private val kind: Int, private val source: Any) : Completable() {
    override fun subscribeActual(observer: CompletableObserver) {
        val completable = when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val block = source as () -> Any?
                Completable.fromAction { block() }
            }
            1 -> Completable.wrap(source as CompletableSource)
            2 -> when (source) {
                is Runnable -> Completable.fromRunnable(source)
                is java.util.concurrent.Callable<*> -> Completable.fromCallable(source)
                else -> {
                    @Suppress("UNCHECKED_CAST")
                    val block = source as () -> Any?
                    Completable.fromAction { block() }
                }
            }
            3 -> Completable.fromSingle(source as SingleSource<*>)
            5 -> Completable.wrap(source as CompletableSource).onErrorComplete()
            else -> throw IllegalStateException("Completable kind $kind")
        }
        completable.subscribe(observer)
    }

    fun <T : Any> m(value: T): Single<T> = toSingleDefault(value)

    fun k(scheduler: Scheduler): c_2 = c_2(1, subscribeOn(scheduler))

    fun g(block: () -> Any?): c_2 = c_2(1, doOnSubscribe { block() })

    fun h(block: () -> Any?): c_2 = c_2(1, doFinally { block() })
}
