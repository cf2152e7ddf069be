package app.analytics.events

/** The key of a cached page (PageInfo.key, TEXT). */
data class EntryKey(val value: String)
