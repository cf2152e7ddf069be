package app.sync

import app.db.AppDatabase

/** The database a discover sync writes its applications to. */
class DiscoverContext(@JvmField val database: AppDatabase)
