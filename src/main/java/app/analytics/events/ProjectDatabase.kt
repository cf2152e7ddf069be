package app.analytics.events

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

/** The queries of the project-side .sq files (Project, Company, Message, PageInfo, PostSpace, ...). */
class ProjectDatabase(driver: SqlDriver, override val adapter: Any = Unit, val projectAdapter: Any = adapter) :
    TransacterImpl(driver), SqlQueries
