// Stand-in for io.reactivex.rxjava3.subjects.BehaviorSubject (final in RxJava) under its minified
// name dg.b_2: hands on to a served BehaviorSubject; r.lazySet(value) seeds the value new subscribers
// get first.
package dg

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.Subject

class b_2<T : Any> : Subject<T>() {
    private val subject = BehaviorSubject.create<T>()

    inner class Seed {
        @Suppress("UNCHECKED_CAST")
        fun lazySet(value: Any?) = subject.onNext(value as T)
    }

    @JvmField
    val r = Seed()

    override fun subscribeActual(observer: Observer<in T>) = subject.subscribe(observer)

    override fun onSubscribe(d: Disposable) = subject.onSubscribe(d)

    override fun onNext(t: T) = subject.onNext(t)

    override fun onError(e: Throwable) = subject.onError(e)

    override fun onComplete() = subject.onComplete()

    override fun hasObservers(): Boolean = subject.hasObservers()

    override fun hasThrowable(): Boolean = subject.hasThrowable()

    override fun hasComplete(): Boolean = subject.hasComplete()

    override fun getThrowable(): Throwable? = subject.throwable
}
