package app.search.data

import app.data.ProjectSearchRepository
import com.milarex.android.visit.data.api.entity.v2.ProjectDetailApiEntity

/**
 * What a project search does with the server's results: kind 0 caches them under the request's
 * query (a search_queries row and one result row per project, in order), kind 1 passes them on as the
 * search's results.
 */
class SearchResultSaver(@JvmField val repository: ProjectSearchRepository, @JvmField val request: SearchRequest, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(results: Any?): Any? = when (kind) {
        0 -> {
            val db = repository.dao.database.openHelper.writableDatabase
            db.execSQL("INSERT INTO search_queries (`query`, searchedAt) VALUES (?, ?)", arrayOf<Any?>(request.query, System.currentTimeMillis()))
            (results as List<*>).forEach { project ->
                db.execSQL(
                    "INSERT INTO search_query_project_results (searchQueryId, projectId) VALUES ((SELECT MAX(id) FROM search_queries WHERE `query` = ?), ?)",
                    arrayOf<Any?>(request.query, (project as ProjectDetailApiEntity).id),
                )
            }
            results
        }
        1 -> results as List<*>
        else -> throw IllegalStateException("No result saver of kind $kind")
    }
}
