package app.analytics.events

/** Builds the model of a PageInfo row. */
fun interface RecordFactory {
    fun create(key: EntryKey, timestamp: Rg.u_2, pageNumber: PageNumber, previousPageNumber: PageNumber?): Any
}
