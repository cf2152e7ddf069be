package app.emit

import app.base.Store
import app.stream.StateStream
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Base of the flow-based stores. Each dispatched action is turned into a flow of mutations by
 * handleAction (actions run side by side), decorate may merge further mutation sources in, and
 * every mutation is reduced into [state] one at a time on the main thread. The pipeline starts on
 * the first dispatch or when [states] is first collected.
 */
abstract class FlowHolder(initialState: Any) : Store {

    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    val state: MutableStateFlow<Any> = MutableStateFlow(initialState)

    // Actions dispatched before the pipeline runs wait here, so none is lost.
    private val actions = Channel<Any>(Channel.UNLIMITED)

    private val started = AtomicBoolean(false)

    /** The states for observers, shaped by scopeTo. */
    val states: Flow<Any> by lazy { scopeTo(StateStream(state)).onStart { start() } }

    fun currentState(): Any = state.value

    override fun dispatch(action: Any) {
        actions.trySend(action)
        start()
    }

    /** Stops the pipeline and every action still running. */
    fun close() {
        actions.close()
        scope.cancel()
    }

    abstract fun handleAction(action: Any): Flow<Any>

    abstract fun reduce(state: Any, mutation: Any): Any

    /** Further mutation sources merged with the actions' mutations. */
    open fun decorate(flow: Flow<Any>): Flow<Any> = flow

    /** The state stream as observers see it. */
    open fun scopeTo(stream: StateStream): Flow<Any> = stream

    private fun start() {
        if (!started.compareAndSet(false, true)) return
        val mutations = channelFlow {
            for (action in actions) {
                launch {
                    // A failing action is logged and ends alone; the store keeps running.
                    handleAction(action)
                        .catch { error -> Timber.e(error, "Action %s failed", action) }
                        .collect { send(it) }
                }
            }
        }
        scope.launch {
            decorate(mutations).collect { mutation -> state.value = reduce(state.value, mutation) }
        }
    }
}
