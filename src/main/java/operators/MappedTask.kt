package operators

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/** A task whose result goes through [mapper]. */
class MappedTask(private val task: Single<Any>, private val mapper: (Any) -> Any, private val kind: Int) {
    fun asStream(): Observable<Any> = task.map { mapper(it) }.toObservable()
}
