/*
 * Edit action that pairs a post id with the boolean isRequesting flag for that post.
 */
package app.post.action

import app.analytics.events.PostId

data class SetLikeRequesting(
    val postId: PostId,
    val isRequesting: Boolean
) : EditAction()
