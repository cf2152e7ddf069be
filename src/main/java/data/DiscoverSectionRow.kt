package data

/** A stored discover section. */
typealias DiscoverSectionRow = app.analytics.events.DiscoverSection
