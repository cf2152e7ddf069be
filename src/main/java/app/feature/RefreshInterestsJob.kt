/*
 * Always emits a Refreshing state before loading interests, unlike RefreshIfSelectedJob, which
 * does so only for ManualRefresh.
 */
package app.feature

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import viewmodel.InterestStateMachine

class RefreshInterestsJob(
    private val collector: FlowCollector<Any>,
    private val repository: InterestStateMachine,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        collector.emit(SetState3(Refreshing))
        repository.loadInterests(collector)
    }
}
