package conversions

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import resource.Failure
import resource.Loading
import resource.Resource

/** A single's progress as a stream of [Resource]: Loading, then its value or its failure. */
object SingleConversions {
    /** [data] is what a failure keeps beside the error; [mask] marks the defaulted arguments. */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun toStream(source: SingleSource<*>, data: Any?, mask: Int): Observable<Resource<Any>> =
        Single.wrap(source as SingleSource<Any>)
            .map<Resource<Any>> { Resource.Success(it) }
            .onErrorReturn { Failure(it, data) }
            .toObservable()
            .startWithItem(Loading)
}
