package app.profile.event

/** Actions of the link collection editor. */
sealed interface LinkCollectionEditAction {
    /** Save the edited links. */
    data object Save : LinkCollectionEditAction
}
