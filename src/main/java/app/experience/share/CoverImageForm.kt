/*
 * Wraps the raw cover image URL so it can be sent as a cover image update command, with sync
 * metadata built from the form itself.
 */
package app.experience.share

import app.connections.ConnectionsToast
import app.graphql.models.CoverImageUpdateCommand
import app.sync.SyncMetadata
import app.update.UpdateCommand

data class CoverImageForm(
    val rawCoverImageUrl: String,
) : FieldNames {
    override fun toMetadata(): SyncMetadata =
        ConnectionsToast.metadataFor(this)

    override fun toUpdateCommand(): UpdateCommand {
        return CoverImageUpdateCommand(rawCoverImageUrl)
    }
}
