package api

import kotlinx.coroutines.CoroutineScope
import model.DiscoverResponse
import kotlin.coroutines.Continuation

/** Fetches the discover sections (R8's coroutine body of the call; [completion] is unused here). */
class FetchDiscoverSections(private val api: RemoteApi, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): DiscoverResponse = api.service.getDiscoverSections()
}
