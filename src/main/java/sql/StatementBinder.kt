package sql

/** A statement whose arguments are being bound. */
typealias StatementBinder = app.cash.sqldelight.db.SqlPreparedStatement
