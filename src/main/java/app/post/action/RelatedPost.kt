package app.post.action

import app.analytics.events.Post

/** A post listed under another one; [liked] is null while a like or unlike of it is running. */
data class RelatedPost(val post: Post, val liked: Boolean?)
