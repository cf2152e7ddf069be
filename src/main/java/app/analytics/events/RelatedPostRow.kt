package app.analytics.events

/** A row of PostRelatedPost: a post related to another, in its place in the list. */
data class RelatedPostRow(val postId: PostId, val relatedPostId: PostId, val ordinal: Int)
