package app.retry

import client.ServerResponse
import http.PendingRequest

/**
 * Holds the response of a request; the request itself is not kept.
 */
class RetryResponse(
    request: PendingRequest,

    public val response: ServerResponse?,
)
