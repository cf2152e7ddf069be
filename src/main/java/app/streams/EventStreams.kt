package app.streams

import app.events.EventBus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

object EventStreams {
    /**
     * [stream] unchanged, and while it is collected every event posted on [bus] goes to
     * [onEvent].
     */
    fun attach(stream: Flow<Any>, bus: EventBus, onEvent: (Any) -> Unit): Flow<Any> = channelFlow {
        val job = launch { bus.events.collect { onEvent(it) } }
        stream.collect { send(it) }
        job.cancel()
    }
}
