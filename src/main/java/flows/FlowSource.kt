package flows

/** A flow collected to its first value. */
typealias FlowSource = kotlinx.coroutines.flow.Flow<Any?>
