package app.feature

/** Loads the first page, the first time the list is shown. */
data object LoadConnections : ListAction
