package app.analytics.events

/** A row mapper of the company query (RowMapperLambda's mapper kinds with the row factory as owner). */
typealias CursorConversion = RowMapperLambda
