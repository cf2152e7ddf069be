package sql

/** A row of a query's result (stringAt: getString). */
typealias RowCursor = app.cash.sqldelight.db.SqlCursor
