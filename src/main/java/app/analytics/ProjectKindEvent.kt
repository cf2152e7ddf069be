package app.analytics

/** Analytics event: a tap on the main screen's tab bar, with the tab shown at the time. */
data class ProjectKindEvent(val tabPosition: Int)
