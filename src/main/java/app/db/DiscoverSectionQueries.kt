package app.db

import app.analytics.events.ComponentType
import app.analytics.events.DiscoverSectionType
import app.analytics.events.SqlQueries
import app.cash.sqldelight.db.SqlDriver
import delegates.GenericDelegate

/**
 * The queries of DiscoverSection.sq. Its rows are written and read by the merged lambdas
 * (MultiActionFunction kind 11, DispatchLambda kinds 21-24) through [adapter].
 */
class DiscoverSectionQueries(driver: SqlDriver) : TableQueries(driver), SqlQueries {
    override val adapter: Any = support.DiscoverSectionQueries(
        GenericDelegate(enumValues = DiscoverSectionType.entries.toTypedArray<Enum<*>>()),
        GenericDelegate(enumValues = ComponentType.entries.toTypedArray<Enum<*>>()),
    )

    fun deleteAll() {
        driver.execute(-1166219512, "DELETE FROM DiscoverSection", 0)
        notifyQueries(-1166219512) { emit -> emit("DiscoverSection") }
    }
}
