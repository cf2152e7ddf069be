package app.post.action

/** A one-off event: loading or changing the post failed with [error]; dispatched, the store sends it out as an event. */
data class ErrorEvent(val error: Throwable) : InteractionAction()
