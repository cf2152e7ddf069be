/*
 * Interaction action that carries only a user id and, as a data class, compares by value.
 */
package app.post.action

import app.analytics.events.UserId

data class ExpandUserIntroduction(
    val userId: UserId
) : InteractionAction()
