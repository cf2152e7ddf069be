package pages

/** The load states of a paged list: [refresh] is the state of its first page. */
data class PageLoadStates(val refresh: Any)
