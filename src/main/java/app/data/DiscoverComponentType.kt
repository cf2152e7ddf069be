package app.data

/** How a discover section lays out its items. */
typealias DiscoverComponentType = app.analytics.events.ComponentType
