package rx

import async.Async
import async.Loading
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/** Loading first, then Success(Unit) when the request completes or Fail(error) when it fails. */
fun Completable.toAsync(): Observable<Async<Unit>> =
    andThen(Observable.just<Async<Unit>>(Async.Success(Unit)))
        .onErrorReturn { Async.Fail(it) }
        .startWithItem(Loading)
