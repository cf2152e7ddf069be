package app.sync

/** Identifies a form's record being saved (SyncKey). */
typealias RecordKey = SyncKey
