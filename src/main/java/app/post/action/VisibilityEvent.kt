package app.post.action

/** A one-off event: the like button's coach mark is to show ([visible] true) or hide. */
data class VisibilityEvent(val visible: Boolean)
