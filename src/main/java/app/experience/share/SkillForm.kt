/*
 * Carries one skill name and turns it into a skill update command with sync metadata built from
 * the form.
 */
package app.experience.share

import app.connections.ConnectionsToast
import app.graphql.models.SkillUpdateCommand
import app.graphql.models.SkillUpdateRequest
import app.sync.SyncMetadata
import app.update.UpdateCommand
import app.update.UpdateRequest

data class SkillForm(
    val skillName: String,
) : ExperienceForm {
    override fun toMetadata(): SyncMetadata =
        ConnectionsToast.metadataFor(this)

    /**
     * The request is built from the user ID alone; the skill name travels only in the command.
     */
    override fun toUpdateRequest(userId: String): UpdateRequest = SkillUpdateRequest(userId)
    override fun toUpdateCommand(): UpdateCommand = SkillUpdateCommand(skillName)
}
