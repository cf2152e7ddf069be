package app.feature

/** What the connections screen asks its store to do. */
sealed interface ListAction
