package app.analytics.events

/** SqlQuery's post binders and row mappers: QueryDispatcher's kinds (the same merged lambda). */
typealias PostRowMapper = QueryDispatcher
