package remote

/** The server a paged list's pages come from. */
fun interface RemoteService {
    suspend fun page(listId: Long, page: Int, pageSize: Int): List<Any>
}
