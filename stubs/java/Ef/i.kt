// Stand-in for io.reactivex.rxjava3.core.Observable under its minified name Ef.i: a served
// Observable with the operators the app calls under minified names (i = flatMap, l = just,
// e = combineLatest of two sources, h = concat, k = just of two items, m = merge,
// p = subscribe(onNext, onError, onComplete)).
package Ef

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.BiFunction

abstract class i<T : Any> : Observable<T>() {
    fun <R : Any> i(mapper: (T) -> ObservableSource<out R>): i<R> = of(flatMap { mapper(it) })

    fun p(
        onNext: io.reactivex.rxjava3.functions.Consumer<in T>,
        onError: io.reactivex.rxjava3.functions.Consumer<in Throwable>,
        onComplete: io.reactivex.rxjava3.functions.Action,
    ): io.reactivex.rxjava3.disposables.Disposable = subscribe(onNext, onError, onComplete)

    /** Wraps a served Observable as an Ef.i. */
    private class Wrapped<T : Any>(private val source: ObservableSource<out T>) : i<T>() {
        override fun subscribeActual(observer: Observer<in T>) = source.subscribe(observer)
    }

    companion object {
        @JvmStatic
        fun <T : Any> of(source: ObservableSource<out T>): i<T> = source as? i<T> ?: Wrapped(source)

        @JvmStatic
        fun <T : Any> l(item: T): i<T> = of(just(item))

        /** just(first, second): the two items, in order. */
        @JvmStatic
        fun <T : Any> k(first: T, second: T): i<T> = of(just(first, second))

        /**
         * concat: every item of [first], then those of [second]. As in the minified callers, the
         * item type is unchecked; T is what the caller expects.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T : Any> h(first: ObservableSource<*>, second: ObservableSource<*>): i<T> =
            of(concat(first as ObservableSource<T>, second as ObservableSource<T>))

        /** merge: the items of both sources as they come. */
        @JvmStatic
        fun <T : Any> m(first: ObservableSource<out T>, second: ObservableSource<out T>): i<T> =
            of(merge(first, second))

        @JvmStatic
        fun <A : Any, B : Any, R : Any> e(
            first: ObservableSource<out A>,
            second: ObservableSource<out B>,
            combiner: BiFunction<in A, in B, out R>,
        ): i<R> = of(combineLatest(first, second, combiner))
    }
}
