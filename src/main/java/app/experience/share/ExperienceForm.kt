package app.experience.share

import app.sync.SyncMetadata
import app.update.UpdateCommand
import app.update.UpdateRequest
import profileform.ProfileFormMode

/**
 * A profile item's form. A profile section's form (the statement, the tagline and introduction, a
 * skill) sends [toUpdateCommand] under its [toMetadata], and the profile is fetched again by
 * [toUpdateRequest].
 */
interface ExperienceForm {
    fun toMetadata(): SyncMetadata

    fun toUpdateRequest(userId: String): UpdateRequest

    fun toUpdateCommand(): UpdateCommand

    /** Whether the form creates an item (CreateMode) or edits a saved one (EditMode). */
    sealed class Mode : ProfileFormMode()
}
