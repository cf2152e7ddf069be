package app.sync

import kotlinx.coroutines.CoroutineScope
import repository.DiscoverRepository
import kotlin.coroutines.Continuation

/** Removes the stale discover sections before new ones are fetched. */
class ClearDiscoverCoroutine(private val repository: DiscoverRepository, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        repository.database.discoverSectionQueries.deleteAll()
        return Unit
    }
}
