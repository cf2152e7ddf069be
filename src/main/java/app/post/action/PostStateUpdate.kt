package app.post.action

/** Dispatched once the screen's state is shared: the post counts as opened. */
object PostStateUpdate : InteractionAction()
