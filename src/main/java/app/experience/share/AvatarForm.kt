/*
 * Wraps a raw avatar URL so the form can be keyed for sync and turned into a save-avatar request.
 */
package app.experience.share

import apiclient.Request
import app.graphql.models.SaveAvatarRequest
import app.sync.SyncKey
import formsync.toSyncKey

data class AvatarForm(
    val rawAvatarUrl: String,
) : FieldNames {
  override fun getKey(): SyncKey = toSyncKey()
  override fun toSaveRequest(): Request<*> = SaveAvatarRequest(rawAvatarUrl)
}
