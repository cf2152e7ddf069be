package app.stream

import app.analytics.events.Post
import app.post.action.EditAction
import app.post.action.EditorStateStore
import app.post.action.ErrorEvent
import app.post.action.InvalidContentException
import app.post.action.PostBlock
import app.post.action.SetPost
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/** [source]'s values turned into the store's mutations by the body [kind] picks; null values send nothing. */
class StoreMappedFlow(
    private val source: Flow<*>,
    private val store: EditorStateStore,
    private val kind: Int,
) : Flow<EditAction> {

    override suspend fun collect(collector: FlowCollector<EditAction>) {
        source.collect { value -> map(value)?.let { collector.emit(it) } }
    }

    private suspend fun map(value: Any?): EditAction? = when (kind) {
        // A stored post is parsed into blocks; a body that fails to parse is reported and shown empty.
        8 -> (value as Post?)?.let { post -> SetPost(post, parse(post)) }
        else -> throw IllegalStateException("StoreMappedFlow kind $kind")
    }

    // A body in an unknown format, or one its parser rejects, is reported and shown empty.
    @Suppress("UNCHECKED_CAST")
    private suspend fun parse(post: Post): List<PostBlock> = try {
        withContext(store.backgroundDispatcher) { app.post.action.parse(post, store.parsers) as List<PostBlock> }
    } catch (e: InvalidContentException) {
        store.emitEvent(ErrorEvent(e))
        emptyList()
    }
}
