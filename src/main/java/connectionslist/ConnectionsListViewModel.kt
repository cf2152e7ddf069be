package connectionslist

/** The connections list's store. */
typealias ConnectionsListViewModel = app.store.ActionStore
