package app.analytics.events

/** The id of a company. */
data class CompanyId(val value: String)
