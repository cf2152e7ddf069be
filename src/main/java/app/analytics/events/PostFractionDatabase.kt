package app.analytics.events

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

/** The queries that list PostFraction rows (by section, by related post) and tagged users. */
class PostFractionDatabase(driver: SqlDriver, override val adapter: Any = Unit) : TransacterImpl(driver), SqlQueries
