package app.sync

import api.MessagesResponse
import app.analytics.events.PageNumber
import data.SyncState
import kotlinx.coroutines.CoroutineScope
import mapper.ObservableList
import kotlin.coroutines.Continuation

/** Stores a fetched first page of messages (SyncLambda kind 1) and records when the thread was synced. */
class StoreMessagesCoroutine(
    private val database: AppDatabase,
    private val state: SyncState,
    private val since: Rg.u_2,
    private val response: MessagesResponse,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        ObservableList.push(database, SyncLambda(response, CandidacyRepository(database), state.projectId, PageNumber.FIRST, 1))
        state.lastSyncedAt.value = since
        return Unit
    }
}
