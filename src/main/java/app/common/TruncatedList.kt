package app.common

/** The first [items] of a longer list; [hasMore] tells whether the list went on past them. */
data class TruncatedList<T>(val items: List<T>, val hasMore: Boolean)
