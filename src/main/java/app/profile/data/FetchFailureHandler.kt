package app.profile.data

import failure.FetchException
import kotlinx.coroutines.flow.FlowCollector

// Flow `catch` handler that wraps the failure: kind 0 for discover sections, any other kind for the notification page.
fun <T> fetchFailureHandler(errorKind: Int): suspend FlowCollector<T>.(Throwable) -> Unit = { cause ->
    when (errorKind) {
        // Every branch throws, so the flow stops after any failure, and the original error stays
        // the cause.
        0 -> throw FetchSectionsException(
            "Failed to fetch discover sections.",
            cause,
        )
        else -> throw FetchException(
            2,
            "Failed to fetch notification page.",
            cause,
        )
    }
}
