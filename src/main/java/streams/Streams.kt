package streams

import io.reactivex.rxjava3.core.Observable

/** Streams of one item, and one stream after another. */
object Streams {
    @JvmStatic
    fun of(item: Any): Observable<Any> = Observable.just(item)

    @JvmStatic
    fun combine(first: Observable<Any>, second: Observable<Any>): Observable<Any> = Observable.concat(first, second)
}
