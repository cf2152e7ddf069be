package app.retry

import client.ServerResponse
import errors.Exceptions
import http.PendingRequest
import http.SentRequest
import transport.ConnectFailureException
import transport.ReadFailureException
import java.util.concurrent.CancellationException

/**
 * Only statuses 500 through 599 inclusive are retried, so 499 and 600 are not. Cancellation is
 * tested on the cause as thrown, the other types after Exceptions.unwrap.
 */
object RetryPredicate {
    // Retries when the response status is in the 5xx range.
    val retryOnServerErrors: RetryContext.(SentRequest, ServerResponse) -> Boolean = { _, response ->
        val status = response.status().value
        status in 500..599
    }

    // Retries on every failure except aborted requests, connect and read failures and cancellation.
    val retryOnExceptions: RetryContext.(PendingRequest, Throwable) -> Boolean = { _, cause ->
        val unwrapped = Exceptions.unwrap(cause)
        !(unwrapped is RequestAbortedException || unwrapped is ConnectFailureException ||
            unwrapped is ReadFailureException || cause is CancellationException)
    }
}
