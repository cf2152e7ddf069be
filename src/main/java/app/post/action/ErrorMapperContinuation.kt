package app.post.action

import errors.EditorException
import errors.EditorRequestException
import errors.EditorStateException
import flows.ValueCollector

/**
 * Maps a caught error of the type chosen by [kind] to an effect on the store;
 * any other error is rethrown.
 */
class ErrorMapperContinuation(
    val store: EditorStateStore,
    val kind: Int
) : suspend (ValueCollector, Throwable) -> Unit {

    override suspend fun invoke(collector: ValueCollector, error: Throwable) {
        when (kind) {
            // Kind 0 maps any EditorException, kind 1 only EditorStateException, and every other
            // kind only EditorRequestException.
            0 -> {
                if (error !is EditorException) {
                    // Errors outside the chosen type are rethrown instead of being turned into
                    // effects.
                    throw error
                }
                store.emit(ErrorEffect(error))
            }
            1 -> {
                if (error !is EditorStateException) {
                    throw error
                }
                store.emit(ErrorEffect(error))
            }
            else -> {
                if (error !is EditorRequestException) {
                    throw error
                }
                // Only this branch emits RequestErrorEffect; the others emit ErrorEffect.
                store.emit(RequestErrorEffect(error))
            }
        }
    }
}
