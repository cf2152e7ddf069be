package app.paging

/** A loaded page: its items and whether a next page exists. */
data class PageResult(val items: List<Any>, val hasNext: Boolean)
