package entries

/** A fetched message to store, with its key, project and time. */
typealias MessageSync = app.sync.MessageSync
