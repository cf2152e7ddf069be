package app.feature

object ListStates {
    /** Loaded, but the user has no connections to show. */
    data object Empty : ListState

    val empty: ListState = Empty
}
