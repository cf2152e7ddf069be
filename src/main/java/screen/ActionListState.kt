package screen

/** A refreshable list: whether pulling refreshes it and whether it is refreshing. */
data class ActionListState(val refreshEnabled: Boolean, val refreshing: Boolean)
