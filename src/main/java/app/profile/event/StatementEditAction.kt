package app.profile.event

/** Actions of the statement editor. */
sealed interface StatementEditAction {
    /** Save the edited statement. */
    data object Save : StatementEditAction
}
