package app.database

import app.analytics.events.SqlQueries
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

/** The queries of json.sq: JSON records stored by key (records table). */
class RecordDatabase(driver: SqlDriver, override val adapter: Any = Unit) : TransacterImpl(driver), SqlQueries
