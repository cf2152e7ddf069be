package app.analytics.events

/** The generated queries object a row mapper reads its column adapters from. */
typealias Queries = SqlQueries
