package app.post.action

import app.analytics.events.UserId

/** Shows the full introduction of one tagged user. */
data class ExpandTaggedUser(val userId: UserId) : EditAction()
