package app.analytics.events

// PostPageInfo's columns under the names QueryDispatcher's insert binds them by.

val PostPageInfo.search: PostPageKey get() = key

val PostPageInfo.postIds: PostId get() = postId

val PostPageInfo.order: Int get() = page

val PostPageInfo.paginationType: Int get() = ordinalInPage
