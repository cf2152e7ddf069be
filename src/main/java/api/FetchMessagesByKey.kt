package api

import app.analytics.events.PageNumber
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Fetches a page of a candidacy's messages by the candidacy's key. */
class FetchMessagesByKey(
    private val api: RemoteApi,
    private val key: String,
    private val page: PageNumber,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): MessagesResponse = api.service.getMessages(key, page.value)
}
