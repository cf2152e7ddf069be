/*
 * Emits SyncStarted, then syncs the source's end cursor through the repository's extra source.
 * Failures are reported rather than thrown: a NetworkException becomes IoFailure and any other
 * Exception becomes ParseFailure.
 */
package app.feature

import app.profile.data.ProfileSyncSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import network.NetworkException
import viewmodel.InterestStateMachine

class SyncInterestsJob(
    private val collector: FlowCollector<Any>,
    private val repository: InterestStateMachine,
    private val source: MainContent,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        collector.emit(SyncStarted)
        try {
            (repository.extra as ProfileSyncSource).sync(source.endCursor())
        } catch (error: NetworkException) {
            repository.reportFailure(collector, IoFailure(error))
        } catch (error: Exception) {
            repository.reportFailure(collector, ParseFailure(error))
        }
    }
}
