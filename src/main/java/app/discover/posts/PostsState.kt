package app.discover.posts

import I9.Post

/** What a discover section's posts screen lists: the section's stored posts. */
data class PostsState(val posts: List<Post>)

/** A section's posts could not be read from the server. */
class PostsError(cause: Throwable) : Exception(null, cause)
