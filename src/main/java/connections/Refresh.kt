package connections

/** Refreshes the connections list. */
typealias Refresh = app.feature.ReloadConnections
