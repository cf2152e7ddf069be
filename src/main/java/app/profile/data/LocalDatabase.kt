package app.profile.data

import app.analytics.events.PostDatabase
import app.analytics.events.PostFractionDatabase
import app.cash.sqldelight.db.SqlDriver
import kotlinx.coroutines.CoroutineDispatcher
import posts.PostAdapter
import app.analytics.events.SerializerWrapper

/**
 * The local database as the post screen's sources read it: [database] holds the generated queries
 * of the post's joined rows over [driver], and queries run on [dispatcher].
 */
class LocalDatabase(@JvmField val driver: SqlDriver, @JvmField val dispatcher: CoroutineDispatcher) {
    @JvmField
    val database = Tables(driver)

    class Tables(driver: SqlDriver) {
        private val postAdapter = PostAdapter(SerializerWrapper.strings())

        val writerQueries = PostDatabase(driver)
        val companyQueries = PostDatabase(driver)
        val postSpaceQueries = PostDatabase(driver)
        val postConversionQueries = PostFractionDatabase(driver, postAdapter)
        val taggedUserQueries = PostFractionDatabase(driver, postAdapter)
    }
}
