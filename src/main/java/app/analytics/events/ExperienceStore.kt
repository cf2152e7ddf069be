package app.analytics.events

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

/** The queries of Candidacy.sq and Project.sq with the adapters their rows are read with. */
class ExperienceStore(
    driver: SqlDriver,
    @JvmField val candidacyAdapters: Any,
    @JvmField val projectStatusHolder: Lazy<Any>,
    @JvmField val projectAdapter: app.shared.ProjectAdapter,
) : TransacterImpl(driver), SqlQueries {
    override val adapter: Any get() = candidacyAdapters
}
