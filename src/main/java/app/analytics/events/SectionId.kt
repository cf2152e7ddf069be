package app.analytics.events

/** The section a PostDiscoverSection query is bound to. */
typealias SectionId = DiscoverSectionId
