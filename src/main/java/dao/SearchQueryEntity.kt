package dao

import java.util.Date

/** A row of search_queries: a search the user ran; id 0 lets SQLite assign one. */
data class SearchQueryEntity(val id: Long, val query: String, val searchedAt: Date)
