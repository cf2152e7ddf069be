package formsync

import app.experience.share.FieldNames
import app.sync.SyncKey

/** A modeless form's key: its class alone (as [app.connections.ConnectionsToast.metadataFor] keys it). */
fun FieldNames.toSyncKey(): SyncKey = SyncKey(this::class, Unit)
