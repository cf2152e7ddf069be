package app.connections

import app.sync.SyncKey
import app.sync.SyncMetadata

/** The sync metadata of forms that have no mode. */
object ConnectionsToast {
    /** A modeless form is known by its class alone. */
    @JvmStatic
    fun metadataFor(form: Any): SyncMetadata = SyncMetadata(SyncKey(form::class, Unit))
}
