package config

/** How a paged list loads: [pageSize] items a page. */
data class PagingOptions(val pageSize: Int = 20)
