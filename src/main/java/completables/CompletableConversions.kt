package completables

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import resource.Failure
import resource.Loading
import resource.Resource

/** A completable's progress as a stream of [Resource]: Loading, then Success(Unit) or the failure. */
object CompletableConversions {
    fun toStream(source: Completable): Observable<Resource<Unit>> =
        source.toSingleDefault<Resource<Unit>>(Resource.Success(Unit))
            .onErrorReturn { Failure(it, null) }
            .toObservable()
            .startWithItem(Loading)
}
