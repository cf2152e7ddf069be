/*
 * Holds a statement, its privacy status with the allowed statuses, and the requesting companies,
 * and turns them into a statement update request and command.
 */
package app.experience.share

import app.connections.ConnectionsToast
import app.graphql.models.StatementUpdateCommand
import app.graphql.models.StatementUpdateRequest
import app.graphql.schema.PrivacyStatus
import app.sync.SyncMetadata
import app.update.UpdateCommand
import app.update.UpdateRequest

data class StatementForm(
    val statement: String,
    val statementPrivacyStatus: PrivacyStatus,
    val statementPrivacyStatusAllowedValues: List<PrivacyStatus>,

    val requestingCompanyNames: List<TimelineCompanyDetails>,
) : ExperienceForm {
    override fun toMetadata(): SyncMetadata =
        ConnectionsToast.metadataFor(this)

    override fun toUpdateRequest(userId: String): UpdateRequest = StatementUpdateRequest(userId)
    /**
     * Only the statement and its chosen status are sent; allowed values and company names stay in
     * the form.
     */
    override fun toUpdateCommand(): UpdateCommand = StatementUpdateCommand(statement, statementPrivacyStatus)

    companion object {
        // Exposes the constructor as a function taking all four fields in declaration order.
        val factory = ::StatementForm
    }
}
