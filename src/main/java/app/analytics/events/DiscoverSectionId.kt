package app.analytics.events

/** The id of a discover section (DiscoverSection.sectionId, TEXT). */
data class DiscoverSectionId(val value: String)
