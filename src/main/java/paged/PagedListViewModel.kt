package paged

/** A paged list's view model: the repository its pages come through. */
class PagedListViewModel(@JvmField val repository: Repository) {
    /** The server, the Room database and the DAO a paged list is cached with. */
    class Repository(@JvmField val api: Any, @JvmField val database: Any, @JvmField val dao: Any)
}
