package repository

/** A request for one page of a list. */
data class ListRequest(val page: Int, val perPage: Int)
