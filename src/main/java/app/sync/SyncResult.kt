package app.sync

/** How a change sent to the server ended. */
sealed interface SyncResult

/** The server took the change, as [status] says. */
data class SyncSuccess(val status: SyncStatus) : SyncResult

/** The server refused the change ([cause]); the changed item is kept as it was before. */
data class ExperienceHolder(val cause: Throwable) : SyncResult

/** What the server did with a change: saved it, removed the item, published a draft or updated it. */
enum class SyncStatus { SYNCED, DROPPED, PUBLISHED_DRAFT, UPDATED }
