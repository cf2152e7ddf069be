package app.analytics.events

/** A stored value and when it was last written. */
data class UpdateParams(val value: String, val updatedAt: Rg.u_2)
