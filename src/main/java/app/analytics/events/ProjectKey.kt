package app.analytics.events

/** The section ProjectDiscoverSection.sq:selectBySectionId is bound to. */
typealias ProjectKey = DiscoverSectionId
