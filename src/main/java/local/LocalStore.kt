package local

/** Where a paged list's fetched pages are kept. */
interface LocalStore {
    suspend fun replace(listId: Long, items: List<Any>)

    suspend fun append(listId: Long, items: List<Any>)

    suspend fun all(listId: Long): List<Any>
}
