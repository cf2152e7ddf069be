package app.stream

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** A store's states: the current one first, then each change. */
class StateStream(private val states: StateFlow<Any>) : Flow<Any> by states {
    val value: Any
        get() = states.value
}
