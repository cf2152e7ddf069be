package app.post.action

/** A one-off event: loading or changing the post failed with [error]. */
data class ErrorEvent(val error: Throwable)
