package app.experience.share

/** The currency a number output's figure is counted in (its unit CURRENCY): its code [value]. */
data class Currency(val value: String)
