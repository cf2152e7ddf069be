package app.analytics.events

/** A row mapper of the post queries (QueryDispatcher's mapper kinds with the row factory as owner). */
typealias CursorMapping = QueryDispatcher
