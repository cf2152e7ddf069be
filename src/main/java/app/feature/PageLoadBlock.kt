package app.feature

import app.profile.data.RemoteConnectionSource
import app.store.ActionStore
import app.ui.UserMessage
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope

/**
 * Loads the page after [cursor] as page number [index] of [store]'s list and sends it to [scope].
 * The loading row shows while it loads; a failure removes it and shows a message instead.
 */
class PageLoadBlock(
    private val store: ActionStore,
    private val cursor: String,
    private val index: Int,
    private val scope: ProducerScope<ListMutation>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val content = store.currentState() as? ListContent ?: return
        val source = store.fifthDependency as RemoteConnectionSource
        scope.send(ShowLoadingItem)
        try {
            scope.send(PageAppended(index, source.fetchPage(content.filter, cursor), false))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            scope.send(HideLoadingItem)
            store.showMessage(scope, UserMessage.from(e))
        }
    }
}
