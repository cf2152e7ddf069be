package app.post.action

/** Shows every tagged user as a full row. */
object ShowMoreTaggedUsers : InteractionAction()
