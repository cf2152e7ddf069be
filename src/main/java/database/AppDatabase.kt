package database

/** The app's SQLDelight database under the name the sync coroutines import it by. */
typealias AppDatabase = app.db.AppDatabase
