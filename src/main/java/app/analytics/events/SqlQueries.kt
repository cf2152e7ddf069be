package app.analytics.events

/**
 * A generated queries object of one .sq file that reads and writes the table's typed columns
 * through [adapter] (the table's Adapter of column adapters).
 */
interface SqlQueries {
    val adapter: Any

    val adapters: Any get() = adapter
}
