/*
 * Runs one fetch-and-store pass of messages for a project, guarded by a SyncLock so that a call
 * made while another holds it returns at once. It reads a time for the project from TimeSources
 * and fetches the first page by key or by name, depending on the source type. It then stores the
 * response through StoreMessagesCoroutine on the database dispatch context.
 */
package app.sync

import api.FetchMessagesByKey
import api.FetchMessagesByName
import api.MessagesResponse
import clock.TimeSources
import contexts.DispatchContext
import core.AppException
import core.Contexts
import data.KeyedSource
import data.MessageSource
import data.NamedSource
import app.analytics.events.PageNumber
import data.SyncState
import database.AppDatabase
import dispatching.Dispatching
import locks.SyncLock

class StoreUpdateCoroutine(
    val projectId: Long,
    val repository: MessageSyncer,
    val database: DispatchContext,
    val mutex: SyncLock,
    val sourceRef: MessageSource,
    val state: SyncState,
    val candidacy: AppDatabase,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // another update is already running
        if (!mutex.tryLock()) return
        // The lock is taken before try, so finally only unlocks when this call holds it, and
        // errors still propagate after unlocking.
        try {
            val since = TimeSources.holder.get().instantOf(projectId)
            val page = PageNumber.FIRST
            val source = sourceRef
            val api = repository.api
            val response = when (source) {
                is KeyedSource -> Dispatching.runOn(api.dispatcher, FetchMessagesByKey(api, source.key, page, null))
                is NamedSource -> Dispatching.runOn(api.dispatcher, FetchMessagesByName(api, source.name, page, null))
                else -> throw AppException(false, 19)
            } as MessagesResponse
            Contexts.runIn(database, StoreMessagesCoroutine(candidacy, state, since, response, null))
        } finally {
            mutex.unlock(null)
        }
    }
}
