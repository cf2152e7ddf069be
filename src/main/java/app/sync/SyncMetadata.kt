package app.sync

/** What a sent form is known by while it syncs: its [key]. */
data class SyncMetadata(val key: SyncKey)
