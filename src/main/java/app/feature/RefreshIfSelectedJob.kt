/*
 * Loads interests through InterestStateMachine. It emits a Refreshing state first only when the
 * triggering event is a ManualRefresh.
 */
package app.feature

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import viewmodel.InterestStateMachine

class RefreshIfSelectedJob(
    private val event: InterestEvent,
    private val collector: FlowCollector<Any>,
    private val repository: InterestStateMachine,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (event is ManualRefresh) {
            collector.emit(SetState3(Refreshing))
        }
        repository.loadInterests(collector)
    }
}
