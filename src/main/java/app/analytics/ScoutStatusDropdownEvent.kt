package app.analytics

/** The scout-status dropdown was opened on the named screen. */
data class ScoutStatusDropdownEvent(val screen: String)
