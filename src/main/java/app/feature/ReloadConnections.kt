package app.feature

/** Refreshes the list when it is shown again. */
data object ReloadConnections : ListAction
