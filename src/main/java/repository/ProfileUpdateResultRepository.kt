package repository

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Hands the outcome of each profile change to the screens that collect [results] (e.g. to offer a
 * retry); a result reported while nobody collects is dropped.
 */
class ProfileUpdateResultRepository {
    sealed interface Result

    private val mutableResults = MutableSharedFlow<Result>(extraBufferCapacity = 8, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val results: SharedFlow<Result> = mutableResults.asSharedFlow()

    fun report(result: Result) {
        mutableResults.tryEmit(result)
    }
}
