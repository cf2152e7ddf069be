package sqldriver

/** The SQLDelight driver the generated queries run on. */
typealias Driver = app.cash.sqldelight.db.SqlDriver
