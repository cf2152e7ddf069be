package pagingsources

import local.LocalStore
import paged.PagedListViewModel

/** The cached items of the list with [listId]. */
class ItemSource(private val repository: PagedListViewModel.Repository, private val listId: Long) {
    suspend fun load(): List<Any> = (repository.dao as LocalStore).all(listId)
}
