package entries

/** A fetched discover section to store, with its expiry and locale. */
typealias DiscoverSectionSync = app.sync.DiscoverSectionSync
