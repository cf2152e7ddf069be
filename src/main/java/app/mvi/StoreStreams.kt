package app.mvi

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource

/**
 * flatMap with the store's action handler ([StoreCallback] kind 0), which returns each action's
 * mutation stream as a plain object.
 */
@Suppress("UNCHECKED_CAST")
internal fun Observable<*>.flatMap(handler: StoreCallback<*, *, *>): Observable<Any> =
    (this as Observable<Any>).flatMap { handler.invoke(it) as ObservableSource<Any> }
