package sql

/** A row of a query's result. */
typealias Cursor2 = app.cash.sqldelight.db.SqlCursor
