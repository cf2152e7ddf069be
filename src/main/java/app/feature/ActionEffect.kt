/*
 * Turns each incoming event into mutations sent on the producer scope, checking the store's
 * current state first. Loads and refreshes set Loading, run collectSafely and start the
 * impressions loader at most once through extra, while appends work from the last loaded page's
 * cursor.
 */
package app.feature

import app.store.ActionStore
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

suspend fun ActionStore.actionEffect(scope: ProducerScope<Mutation>, action: Event) {
    when (action) {
        LoadInitial -> {
            // Initial load only runs from Idle, so a repeated LoadInitial after loading has
            // started does nothing.
            if (currentState() !is Idle) return
            scope.send(SetState(Loading))
            collectSafely(scope)
            // extra holds the impressions job, and a non-null value means one was already
            // launched, so no second loader starts.
            if (extra != null) return
            extra = scope.launch { loadImpressions(scope) }
        }
        RefreshAction -> {
            if (currentState() is Loading) return
            scope.send(SetState(Loading))
            collectSafely(scope)
            if (extra != null) return
            extra = scope.launch { loadImpressions(scope) }
        }
        ReloadAction -> {
            if (currentState() is Loading) return
            collectSafely(scope)
        }
        AppendAction -> {
            // Appending needs Content with no EndOfList page, more pages to fetch and a Loaded
            // last page with a cursor; otherwise the event is dropped.
            val content = currentState() as? Content ?: return
            if (EndOfList in content.pages) return // early exit
            if (!content.hasMorePages()) return // early exit
            val endCursor = (content.pages.lastOrNull() as? Loaded)?.endCursor ?: return // early exit
            scope.send(ClearLoadingState)
            scope.send(ClearPendingFlag)
            try {
                reducer.markNotificationsRead(endCursor)
                trackJob(scope, endCursor)
            } catch (e: Exception) {
                // A failure to mark or track shows a retryable error toast and then ends loading.
                scope.send(UpdateToast(ErrorWithRetry(WrappedFailure(e))))
                scope.send(EndLoading)
            }
        }
        is UpdateConnectionsPrivacyStatus -> {
            scope.send(ClearLoadingState)
            try {
                graphqlChannel.fetch(action.connectionPrivacyStatus)
                delayThenEmit(scope, Dismiss)
            } catch (e: Exception) {
                delayThenEmit(scope, ErrorWithoutAction(WrappedFailure(e)))
            }
        }
    }
}
