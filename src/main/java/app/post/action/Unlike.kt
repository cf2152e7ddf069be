/*
 * Interaction action that holds a post id; it has the same shape as Like and differs only by
 * class.
 */
package app.post.action

import app.analytics.events.PostId

data class Unlike(val postId: PostId) : InteractionAction()
