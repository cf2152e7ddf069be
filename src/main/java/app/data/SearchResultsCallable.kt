/*
 * Runs the given query once and turns every row into a CachedProject, reading the id, title and
 * company_name columns by name.
 */
package app.data

import androidx.sqlite.db.SupportSQLiteQuery
import java.util.concurrent.Callable

/** Kind 6: runs the cached-results query on the search cache: each project's id, title and company name, in result order. */
class SearchResultsCallable(@JvmField val dao: ProjectSearchDao, @JvmField val kind: Int, @JvmField val query: SupportSQLiteQuery) : Callable<List<SearchResultsCallable.CachedProject>> {
    data class CachedProject(val id: Long, val title: String, val companyName: String)

    override fun call(): List<CachedProject> {
        /**
         * Any other kind fails here, before the database is queried.
         */
        check(kind == 6) { "No results callable of kind $kind" }
        dao.database.query(query).use { cursor ->
            val id = cursor.getColumnIndexOrThrow("id")
            val title = cursor.getColumnIndexOrThrow("title")
            val company = cursor.getColumnIndexOrThrow("company_name")
            // The list is sized by cursor.count, and each element advances the cursor by one row.
            return List(cursor.count) {
                cursor.moveToNext()
                CachedProject(cursor.getLong(id), cursor.getString(title), cursor.getString(company))
            }
        }
    }
}
