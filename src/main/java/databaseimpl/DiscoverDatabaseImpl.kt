package databaseimpl

/** The SQLDelight database holding the discover tab's sections. */
typealias DiscoverDatabaseImpl = app.db.AppDatabase
