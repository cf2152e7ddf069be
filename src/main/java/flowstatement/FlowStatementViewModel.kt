package flowstatement

import android.app.Application
import app.statement.StatementFlowEventNone
import com.milarex.android.visit.navigation.VisitDestination.FlowProfile.Item
import graphql.PartialUpdateProfileMutation
import pageviewmodel.FlowPageViewModel

/** The statement page of the profile flow: a few sentences about the user, saved as the profile's statement. */
class FlowStatementViewModel(application: Application) : FlowPageViewModel(application, FlowStatementState(""), Item.STATEMENT) {
    override val state: FlowStatementState get() = super.state as FlowStatementState

    fun updateStatement(statement: String) = setState(FlowStatementState(statement))

    fun back() = send(StatementFlowEventNone)

    override suspend fun save() {
        graphqlClient.execute(PartialUpdateProfileMutation(mapOf("statement" to state.statement.trim())))
    }
}
