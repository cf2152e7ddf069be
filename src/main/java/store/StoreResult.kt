package store

/** A result of the store screen's actions. */
interface StoreResult
