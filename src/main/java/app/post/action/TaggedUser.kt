/*
 * A user plus a flag set when their id is marked expanded.
 */
package app.post.action

import app.analytics.events.UserEntity

data class TaggedUser(
    val user: UserEntity,
    val isIntroductionExpanded: Boolean,
)
