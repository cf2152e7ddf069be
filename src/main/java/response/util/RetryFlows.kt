/*
 * Turns an Rx request into an observable stream of loading states that ends with one result item.
 */
package response.util

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.SingleSource
import loadable.CountryEntityModel
import loadable.CountryModel
import loadable.Failure
import loadable.Loading

/** A request as a loading state: Loading, then true once it completes, or the failure. */
fun createRetryFlow(request: Any): Ef.i<CountryModel<Boolean>> {
    // A Single's value is discarded; only completion or error matters. Any other argument throws
    // before a stream is built.
    val completable = when (request) {
        is CompletableSource -> Completable.wrap(request)
        is SingleSource<*> -> Completable.fromSingle(request)
        else -> throw IllegalArgumentException("Not a request: $request")
    }
    // onErrorReturn turns the error into an item, so the stream completes normally, and Loading is
    // emitted before the request is subscribed.
    return Ef.i.of(
        completable.toSingleDefault<CountryModel<Boolean>>(CountryEntityModel(true))
            .onErrorReturn { Failure(it) }
            .toObservable()
            .startWithItem(Loading)
    )
}
