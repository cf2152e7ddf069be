package app.analytics.events

/** A row of PremiumEntry: the premium entry's message and when it was sent. */
data class PremiumEntryUpsertAction(val id: PremiumEntryId, val value: String, val time: kotlinx.datetime.Instant)
