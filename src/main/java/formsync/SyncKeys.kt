package formsync

import app.connections.ConnectionsToast
import app.experience.share.FieldNames
import app.sync.SyncKey

/** A modeless form's key: its class alone, as [ConnectionsToast.metadataFor] keys it. */
fun FieldNames.toSyncKey(): SyncKey = ConnectionsToast.metadataFor(this).key
