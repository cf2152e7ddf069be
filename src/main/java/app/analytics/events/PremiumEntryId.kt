package app.analytics.events

/** The id of a premium entry. */
data class PremiumEntryId(val value: Long)
