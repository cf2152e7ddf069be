/*
 * Holds a tagline, an introduction with its privacy status and the statuses allowed for it, and
 * the requesting companies. It builds an update request from the user ID and an update command
 * from the form's values, with sync metadata built from the form itself.
 */
package app.experience.share

import app.connections.ConnectionsToast
import app.graphql.models.TaglineAndIntroductionUpdateCommand
import app.graphql.models.TaglineAndIntroductionUpdateRequest
import app.graphql.schema.PrivacyStatus
import app.sync.SyncMetadata
import app.update.UpdateCommand
import app.update.UpdateRequest

data class TaglineAndIntroductionForm(
    val tagline: String,
    val introduction: String,
    val introductionPrivacyStatus: PrivacyStatus,
    val introductionPrivacyStatusAllowedValues: List<PrivacyStatus>,

    val requestingCompanyNames: List<TimelineCompanyDetails>,

    ) : ExperienceForm {
    override fun toMetadata(): SyncMetadata =
        ConnectionsToast.metadataFor(this)

    override fun toUpdateRequest(userId: String): UpdateRequest = TaglineAndIntroductionUpdateRequest(userId)
    /**
     * The command carries tagline, introduction and chosen privacy status only; allowed values and
     * company names are not sent.
     */
    override fun toUpdateCommand(): UpdateCommand = TaglineAndIntroductionUpdateCommand(
        tagline,
        introduction,
        introductionPrivacyStatus,
    )

    companion object {
        // Exposes the constructor as a function taking all five fields in order.
        val factory = ::TaglineAndIntroductionForm
    }
}
