package sql

/** A statement whose arguments are being bound (bindText: bindString). */
typealias QueryStatement = app.cash.sqldelight.db.SqlPreparedStatement
