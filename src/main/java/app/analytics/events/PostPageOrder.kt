package app.analytics.events

/** A row of PostRelatedPost: a related post and its place under the post. */
data class PostPageOrder(val postId: PostId, val pageId: PostId, val orderNumber: Int)
