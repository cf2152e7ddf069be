/*
 * The event that leaves the statement page, with no message.
 */
package app.statement

data object StatementFlowEventNone : StatementFlowEvent()
