package flowstatement

/** The statement page's input. */
data class FlowStatementState(val statement: String) {
    val isActionEnabled: Boolean get() = statement.isNotBlank()
}
