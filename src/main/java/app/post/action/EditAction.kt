package app.post.action

/** A mutation of the post screen's state. */
sealed class EditAction
