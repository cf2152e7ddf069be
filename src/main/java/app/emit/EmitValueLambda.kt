package app.emit

/**
 * Suspends until the holder's collector finishes emitting the given value, unchanged.
 */
internal suspend fun emitValue(owner: FlowHolder, value: Any?) {
    owner.collector.emit(value)
}
