package app.analytics.events

/** The queries object of the group rows, whose adapters decode the list column. */
typealias RecordQueries = SqlQueries
