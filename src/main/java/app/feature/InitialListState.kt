package app.feature

/** Nothing loaded yet; the list shows its loading indicator. */
data object InitialListState : ListState
