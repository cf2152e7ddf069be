/*
 * Places a post at a page, and at a position within that page, under a key.
 */
package app.analytics.events

data class PostPageInfo(
    val key: PostPageKey,
    val postId: PostId,
    val page: Int,
    val ordinalInPage: Int
)
