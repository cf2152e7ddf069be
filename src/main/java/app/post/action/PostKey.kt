package app.post.action

import app.analytics.events.Post
import app.analytics.events.PostId

/** A post's id under its SQL column's name (postId), as State reads it. */
val Post.postId: PostId
    get() = id
