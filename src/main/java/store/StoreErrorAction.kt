package store

/** A store's load failed. */
data class StoreErrorAction(val error: Throwable)
