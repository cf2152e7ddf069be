/*
 * Edit action that sends a post together with its list of Block values in one update.
 */
package app.post.action

import app.analytics.events.Post

data class SetPost(
    val post: Post,
    val blocks: List<Block>
) : EditAction()
