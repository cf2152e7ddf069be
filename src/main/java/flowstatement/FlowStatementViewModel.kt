package flowstatement

import app.statement.StatementFlowEventNone
import com.milarex.android.visit.navigation.VisitDestination.FlowProfile.Item
import pageviewmodel.FlowPageViewModel

/** The statement page of the profile flow: a few sentences about the user. */
class FlowStatementViewModel : FlowPageViewModel(FlowStatementState(""), Item.STATEMENT) {
    override val state: FlowStatementState get() = super.state as FlowStatementState

    fun updateStatement(statement: String) = setState(FlowStatementState(statement))

    fun back() = send(StatementFlowEventNone)
}
