package app.analytics.events

/** A row of PostTaggedUser: a user tagged in a post, in order. */
data class PostTaggedUserEntity(val postId: PostId, val userId: UserId, val order: Int)
