package app.analytics.events

/** The key of a paged post list (PostPageInfo.key, TEXT). */
data class PostPageKey(val value: String)
