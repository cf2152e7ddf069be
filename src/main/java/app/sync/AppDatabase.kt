package app.sync

/** The app's SQLDelight database, as the sync lambdas name it. */
typealias AppDatabase = app.db.AppDatabase
