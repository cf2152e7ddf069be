package app.analytics.events

/** A row of NotificationPageInfo: a notification's place in a cached page. */
data class RecordEntry(val key: EntryKey, val entryId: EntryId, val firstValue: Int, val secondValue: Int)
