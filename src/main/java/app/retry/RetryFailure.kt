package app.retry

import client.ServerResponse
import http.PendingRequest

/**
 * Holds the request and the response of a failed attempt.
 */
class RetryFailure(
    val request: PendingRequest,
    retryCount: Int,
    val response: ServerResponse?,
    cause: Throwable?,
)
