package app.analytics.events

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

/** The queries of a post's joined tables (PostCompany.sq, PostPostSpace.sq, PostWriter.sq). */
class PostDatabase(driver: SqlDriver, override val adapter: Any = Unit) : TransacterImpl(driver), SqlQueries
