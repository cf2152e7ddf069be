package app.search.data

import app.data.ProjectSearchRepository

/** Kind 0: drops the cached results of query that are older than a day, before the cache is read. */
class SearchCacheAction(@JvmField val repository: ProjectSearchRepository, @JvmField val kind: Int, @JvmField val query: String) : () -> Unit {
    override fun invoke() {
        check(kind == 0) { "No search cache action of kind $kind" }
        val cutoff = System.currentTimeMillis() - 86_400_000L
        val stale = "SELECT id FROM search_queries WHERE `query` = ? AND searchedAt < ?"
        val db = repository.dao.database.openHelper.writableDatabase
        db.execSQL("DELETE FROM search_query_project_results WHERE searchQueryId IN ($stale)", arrayOf<Any?>(query, cutoff))
        db.execSQL("DELETE FROM search_queries WHERE `query` = ? AND searchedAt < ?", arrayOf<Any?>(query, cutoff))
    }
}
