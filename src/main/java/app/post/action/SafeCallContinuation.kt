package app.post.action

import app.analytics.events.Post
import results.NoResult
import tasks.TaskScope

/**
 * Parses the post; a parse failure is emitted to the store as an effect instead of being thrown.
 */
class SafeCallContinuation(
    val post: Post,
    val store: EditorStateStore
) : suspend (TaskScope) -> Any? {

    override suspend fun invoke(scope: TaskScope): Any? {
        try {
            return PostParser.parse(post, store.options)
        } catch (error: EditorParseException) {
            store.emit(ParseErrorEffect(error))
        }
        // A parse failure yields NoResult.INSTANCE after the effect is emitted; other exceptions
        // still propagate.
        return NoResult.INSTANCE
    }
}
