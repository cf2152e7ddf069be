package app.search

/** The search screen's state: the results of the last search (null until one is made). */
data class SearchResultsState(val results: List<Any>?)
