package app.post.action

/** Shows every tagged user as a full row ([expanded]) or only the first ones. */
data class ButtonVariantStyle(val expanded: Boolean) : EditAction()
