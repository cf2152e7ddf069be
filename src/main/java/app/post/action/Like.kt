/*
 * Interaction action that holds one post id; two instances are equal when their ids are equal.
 */
package app.post.action

import app.analytics.events.PostId

data class Like(val postId: PostId) : InteractionAction()
