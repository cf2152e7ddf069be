/*
 * Accepts a request builder and pending request, ignoring both.
 */
package app.retry

import http.PendingRequest

object NoOpRequestHandler : (RequestBuilder, PendingRequest) -> Unit {
    override fun invoke(requestBuilder: RequestBuilder, request: PendingRequest) {}
}
