package pagingsources

import com.milarex.android.visit.data.database.VisitDatabase
import local.LocalStore
import remote.RemoteService

/** Fetches a list's pages from the server into the local store: page 1 replaces, later pages append. */
class ItemMediator(
    private val listId: Long,
    private val database: VisitDatabase,
    private val dao: LocalStore,
    private val api: RemoteService,
) {
    suspend fun load(page: Int, pageSize: Int): Boolean {
        val items = api.page(listId, page, pageSize)
        if (page == 1) dao.replace(listId, items) else dao.append(listId, items)
        return items.size < pageSize
    }
}
