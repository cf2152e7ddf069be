package app.post.action

import app.analytics.events.UserEntity

/** A user listed under a post, with whether the user's introduction is [expanded]. */
data class TaggedUserItem(val user: UserEntity, val expanded: Boolean)
