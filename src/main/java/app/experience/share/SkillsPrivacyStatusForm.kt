/*
 * Carries the privacy status chosen for skills and turns it into a skills privacy update command,
 * with sync metadata built from the form.
 */
package app.experience.share

import app.connections.ConnectionsToast
import app.graphql.models.SkillsPrivacyUpdateCommand
import app.graphql.schema.PrivacyStatus
import app.sync.SyncMetadata
import app.update.UpdateCommand

data class SkillsPrivacyStatusForm(
    val skillsPrivacyStatus: PrivacyStatus,
) : FieldNames {
    override fun toMetadata(): SyncMetadata = ConnectionsToast.metadataFor(this)
    override fun toUpdateCommand(): UpdateCommand = SkillsPrivacyUpdateCommand(skillsPrivacyStatus)
}
