package app.transaction

/** One of the app's merged one-argument lambdas (building a pair): invoke(value) runs its body. */
typealias PairMapper = (Any?) -> Any?
