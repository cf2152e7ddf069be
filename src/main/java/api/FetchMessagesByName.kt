package api

import app.analytics.events.PageNumber
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Fetches a page of the messages of a thread named by its project slug. */
class FetchMessagesByName(
    private val api: RemoteApi,
    private val name: String,
    private val page: PageNumber,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): MessagesResponse = api.service.getMessagesOfThread(name, page.value)
}
