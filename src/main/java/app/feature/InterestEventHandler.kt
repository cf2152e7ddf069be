/*
 * Routes one RowMapper event to the matching ActionProcessor call and emits the resulting state
 * changes into the given collector. The four list events read repository.currentState() first and
 * return without emitting anything when that state does not fit the event. ConfirmUser and
 * DismissUser hand runWithRetry a block that sends a network request and then emits the list
 * updates.
 */
package app.feature

import app.graphql.models.InterestsRequest
import app.graphql.models.ProfileRequest
import app.profile.data.ProfileGraphqlSource
import app.profile.data.RemoteInterestSource
import app.state.ActionProcessor
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class InterestEventHandler(
    private val event: RowMapper,
    private val repository: ActionProcessor,
) {
    /**
     * Nothing is emitted when a state guard fails, and the when has no else branch, so any other
     * event type is ignored.
     */
    suspend operator fun invoke(collector: FlowCollector<Any>) {
        when (event) {
            is Retry -> {
                val state = repository.currentState()
                // Retry goes on only from a PostId state. It emits the Idle reset before
                // collectEvents, so the collector sees the reset first.
                if (state !is PostId) return

                collector.emit(SetState2(Idle))
                repository.collectEvents(collector)
            }

            is Refresh -> {
                val state = repository.currentState()
                // Refresh, unlike Retry, goes on from any state other than Idle.
                if (state is Idle) return

                collector.emit(SetState2(Idle))
                repository.collectEvents(collector)
            }

            is Start -> {
                val state = repository.currentState()
                // Start skips an Idle state like Refresh does, but it emits no reset before
                // streamPages.
                if (state is Idle) return

                repository.streamPages(collector)
            }

            is LoadMore -> {
                val state = repository.currentState()
                if (state !is ContentWithToast) return
                // LoadMore needs content, no PostDatabase page already in the list, and
                // canLoadMore() to be true.
                if (PostDatabase in state.pages) return
                if (!state.canLoadMore()) return

                // The last page must be a LoadedPage with a non-null endCursor. If it is not, the
                // event is dropped.
                val cursor = (state.pages.lastOrNull() as? LoadedPage)?.endCursor ?: return

                // RefreshStarted and RefreshFinished are both emitted before dispatchAction runs,
                // so they do not bracket the page request.
                collector.emit(RefreshStarted)
                collector.emit(RefreshFinished)
                repository.dispatchAction(collector, cursor)
            }

            is ConfirmUser -> {
                val userId = event.userId
                // The block runs the request first, then marks the user loading, waits
                // InterestUtils.delayShort (0.3 s) and removes the user.
                repository.runWithRetry(collector, userId) { flow, user ->
                    (repository.interestSource as RemoteInterestSource).client.execute(
                        InterestsRequest(user.id.toString()),
                        null,
                    )
                    flow.emit(UpdateActionState(user, ActionStates.loading))
                    delay(InterestUtils.delayShort)
                    flow.emit(RemoveConnectionRequestedUser(user))
                }
            }

            is DismissUser -> {
                val userId = event.userId
                // Dismiss sends the profile request and removes the user at once, with no loading
                // state and no delay.
                repository.runWithRetry(collector, userId) { flow, user ->
                    (repository.profileSource as ProfileGraphqlSource).graphqlClient.execute(
                        ProfileRequest(user.id.toString()),
                        null,
                    )
                    flow.emit(RemoveConnectionRequestedUser(user))
                }
            }
        }
    }
}
