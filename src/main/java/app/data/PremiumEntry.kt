package app.data

import app.analytics.events.PremiumEntryId

/** A row of the PremiumEntry table. */
data class PremiumEntry(val premiumEntryId: PremiumEntryId, val body: String, val sentAt: Rg.u_2)
