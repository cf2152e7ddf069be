package app.post.action

/** Marks the post as opened. */
object MarkPost : EditAction()
