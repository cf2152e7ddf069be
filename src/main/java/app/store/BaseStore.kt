package app.store

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * A typed store: each dispatched action [A] becomes a flow of mutations [M] through handleAction
 * (actions run side by side), mergeEffects may merge further mutation sources in, and every
 * mutation is reduced into the state [S] one at a time on the main thread. The pipeline starts on
 * the first dispatch or when [state] is first collected. One-off events go out through [events].
 */
abstract class BaseStore<A : Any, M : Any, S : Any>(initialState: S) {

    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val mutableState = MutableStateFlow(initialState)

    private val actions = Channel<Any>(Channel.UNLIMITED)

    private val eventChannel = Channel<Any>(Channel.BUFFERED)

    private val started = AtomicBoolean(false)

    /** The states for observers; collecting them starts the pipeline. */
    val state: coroutines.flow.Flow<S> = object : coroutines.flow.Flow<S> {
        override suspend fun collect(collector: FlowCollector<S>) =
            mutableState.onStart { start() }.collect(collector)
    }

    /** The current state. */
    val value: S
        get() = mutableState.value

    val events: Flow<Any> = eventChannel.receiveAsFlow()

    fun dispatch(action: Any) {
        actions.trySend(action)
        start()
    }

    suspend fun emitEvent(event: Any) = eventChannel.send(event)

    /** Stops the pipeline and every action still running. */
    fun close() {
        actions.close()
        scope.cancel()
    }

    abstract fun handleAction(action: A): Flow<M>

    abstract fun reduce(state: S, mutation: M): S

    /** Further mutation sources merged with the actions' mutations (each value is an [M]). */
    open fun mergeEffects(effects: Flow<M>): Flow<Any> = effects

    @Suppress("UNCHECKED_CAST")
    private fun start() {
        if (!started.compareAndSet(false, true)) return
        val mutations = channelFlow {
            for (action in actions) {
                launch {
                    // A failing action is logged and ends alone; the store keeps running.
                    handleAction(action as A)
                        .catch { error -> Timber.e(error, "Action %s failed", action) }
                        .collect { send(it) }
                }
            }
        }
        scope.launch {
            mergeEffects(mutations).collect { mutation -> mutableState.value = reduce(mutableState.value, mutation as M) }
        }
    }
}
