package Tb

/**
 * One-off requests from the statement editor's view model to its view.
 */
sealed interface StatementEditUiEvent {
    /** An empty statement is opened with the input focused and the keyboard shown. */
    data object FocusStatementInput : StatementEditUiEvent
}
