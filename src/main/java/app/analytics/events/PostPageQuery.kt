package app.analytics.events

/** The argument of the ProjectPageInfo queries: the list's key. */
data class PostPageQuery(val pageKey: PostPageKey)
