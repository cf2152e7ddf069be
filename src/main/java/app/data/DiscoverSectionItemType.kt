package app.data

/** What a discover section lists. */
typealias DiscoverSectionItemType = app.analytics.events.DiscoverSectionType
