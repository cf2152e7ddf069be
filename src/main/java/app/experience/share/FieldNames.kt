package app.experience.share

import apiclient.Request
import app.sync.SyncKey
import app.sync.SyncMetadata
import app.update.UpdateCommand

/**
 * A profile form of fields without a mode. Its key and what it sends each go by two names (the key
 * alone or in its metadata; the save request or the update command): a form gives one of each
 * pair, and the other hands on to it.
 */
interface FieldNames {
    fun getKey(): SyncKey = toMetadata().key

    fun toMetadata(): SyncMetadata = SyncMetadata(getKey())

    fun toSaveRequest(): Request<*> = toUpdateCommand()

    fun toUpdateCommand(): UpdateCommand = toSaveRequest() as UpdateCommand
}
