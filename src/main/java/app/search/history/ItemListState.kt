package app.search.history

/** The search history screen's state: the entries, newest first (null until loaded). */
data class ItemListState(val items: List<String>?)
