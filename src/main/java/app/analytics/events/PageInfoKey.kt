package app.analytics.events

/** The key PageInfo.sq:findByKey is bound to. */
typealias PageInfoKey = EntryKey
