package app.feature

/** A change of the connections list's state. */
sealed interface ListMutation
