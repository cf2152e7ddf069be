/*
 * The event that shows message on the statement page.
 */
package app.statement

data class StatementFlowEventSome(val message: String) : StatementFlowEvent()
