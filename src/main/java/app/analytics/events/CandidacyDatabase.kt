package app.analytics.events

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

/** The queries of Candidacy.sq (candidacies joined to their project, company and premium entry). */
class CandidacyDatabase(driver: SqlDriver, override val adapter: Any = Unit) : TransacterImpl(driver), SqlQueries
