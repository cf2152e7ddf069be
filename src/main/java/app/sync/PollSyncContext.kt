package app.sync

import app.db.AppDatabase

/** The database a discover poll sync writes to. */
class PollSyncContext(@JvmField val database: AppDatabase)
