package app.paging

/** A paged list of which no page is loaded (or whose pages were dropped): its first page comes next. */
object PageNotLoaded : H4.n_2()

/** A paged list loaded up to [page]: page + 1 comes next. */
class PageLoaded(@JvmField val page: Int) : H4.n_2()

/** A paged list whose last page is loaded. */
object PageExhausted : H4.n_2()
