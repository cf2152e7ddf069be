package app.feature

/** Loads the page after [cursor]. */
data class LoadMoreConnections(val cursor: String) : ListAction
