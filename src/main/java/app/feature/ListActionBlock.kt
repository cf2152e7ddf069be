package app.feature

import app.graphql.schema.ConnectionFilter
import app.profile.data.RemoteConnectionSource
import app.store.ActionStore
import app.ui.UserMessage
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.ProducerScope

/** Runs one connections-list action of [store] and sends the mutations it causes. */
class ListActionBlock(
    private val action: ListAction,
    private val store: ActionStore,
    continuation: Continuation<*>?,
) : suspend (ProducerScope<ListMutation>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<ListMutation>) {
        val source = store.fifthDependency as RemoteConnectionSource
        when (action) {
            LoadConnections -> {
                val current = store.currentState()
                val filter = (current as? ListContent)?.filter ?: ConnectionFilter.ALL_CONNECTIONS
                // An error screen goes back to the loading indicator while the list loads again.
                if (current is ErrorState) {
                    scope.send(ReplaceState(InitialListState))
                }
                try {
                    scope.send(PageLoaded(source.fetchPage(filter, null), filter, false))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    scope.send(ReplaceState(ErrorState(LoadError(e))))
                }
            }
            ReloadConnections -> {
                store.refresh(scope)
                // refresh reports its failure by showing the error state; there is nothing to reload.
                if (store.currentState() is ErrorState) return
                val content = store.currentState() as? ListContent
                val filter = content?.filter ?: ConnectionFilter.ALL_CONNECTIONS
                try {
                    val page = source.fetchPage(filter, null)
                    // An unchanged first page keeps the pages loaded after it.
                    if (content != null && !store.hasNewCursor(0, page)) return
                    store.cancelJobsFrom(0)
                    scope.send(PageLoaded(page, filter, false))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    if (content != null) {
                        store.showMessage(scope, UserMessage.from(e))
                    } else {
                        scope.send(ReplaceState(ErrorState(LoadError(e))))
                    }
                }
            }
            is LoadMoreConnections -> store.loadPage(scope, action.cursor)
        }
    }
}
