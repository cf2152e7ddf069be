package app.db.tx

/** A transaction body of the post caches: the merged transaction function of the sync. */
typealias TransactionBlock = app.visit.actions.MultiActionFunction
