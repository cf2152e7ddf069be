package app.analytics.events

/** The page key a PageInfo-joined query is bound to. */
typealias QueryKey = EntryKey
