/*
 * Holds a state value and drives it through a reactive pipeline. The first call to dispatch builds
 * the pipeline and subscribes it; after that, dispatch only pushes actions into actionSubject.
 * Each action passes through transformActions, then handleAction (through StoreCallback kind 0),
 * then sharing, transformUpstream and a filter. StoreCallback kind 1 reduces each result into
 * state and pushes the new value to stateFlow. The lifecycle registry is set to CREATED at
 * construction, RESUMED when the pipeline starts and DESTROYED in k(). Errors in the pipeline go
 * to Logger.forest::e.
 */
package app.mvi

import actions.Actions
import adapters.StreamFunction
import androidx.lifecycle.B_2
import androidx.lifecycle.D_2
import androidx.lifecycle.M_2
import androidx.lifecycle.N_2
import androidx.lifecycle.m0_2
import androidx.lifecycle.u_2
import disposal.Disposals
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import lifecycle.LifecycleSource
import logging.Logger
import observers.StreamSubscriber
import operators.FilteredStream
import operators.PublishedStream
import operators.SharedStream
import reactive.Stream
import subjects.EventSubject

abstract class StateViewModel<S : Any, Action : Any, Mutation : Any>(
    val initialState: S
) : m0_2(), B_2 {

    /**
     * Set only by subscribe. If it is non-null, the pipeline is already subscribed, and k()
     * disposes it.
     */
    var disposable: StreamSubscriber? = null

    val actionSubject = EventSubject()
    val actions: EventSubject = actionSubject

    /**
     * Written inside StoreCallback's block synchronized on this view model, so handleAction code
     * reads the last reduced value.
     */
    var state: S = initialState
    val stateFlow: N_2<S> = N_2(initialState)

    /**
     * Only subscribe sets this, through compareAndSet from false to true, so the pipeline is built
     * at most once per view model.
     */
    val running = AtomicBoolean()
    val lifecycleRegistry: Lazy<D_2> = lazy {
        D_2(this)
    }
    val events = M_2<Any>(1)

    init {
        lifecycleRegistry.value.X(u_2.CREATED)
    }

    fun dispatch(action: Action) {
        // subscribe runs before push so that the pipeline is subscribed before the action reaches
        // actionSubject.
        subscribe()
        actionSubject.push(action)
    }

    final override fun k() {
        lifecycleRegistry.value.X(u_2.DESTROYED)
        disposable?.let { Disposals.dispose(it) }
    }

    abstract fun handleAction(action: Action): Stream

    fun sendEvent(event: Any) {
        events.j(event)
    }

    abstract fun reduce(currentState: S, action: Mutation): S

    final override fun o(): LifecycleSource = lifecycleRegistry.value

    /**
     * For example, the first dispatch wins compareAndSet, moves the lifecycle to RESUMED and
     * subscribes. A later dispatch fails the compareAndSet and skips the whole block.
     */
    fun subscribe() {
        if (running.compareAndSet(false, true)) {
            if (disposable != null) return
            lifecycleRegistry.value.X(u_2.RESUMED)

            val transformedActions = transformActions(actionSubject)
            val handledActions = transformedActions.flatMap(StoreCallback(this, 0))
            AtomicReference<Any>()
            // The handled actions are shared before their results are reduced into the state.
            val transformedState = transformUpstream(SharedStream(PublishedStream(handledActions)))
            val results = FilteredStream(transformedState, StreamFunction(27), 3)

            disposable = results.subscribe(
                StoreCallback(this, 1),
                Logger.forest::e,
                Actions.EMPTY
            )
        }
    }

    /**
     * The default returns the action stream unchanged. Subclasses can override it to reshape
     * actions before handleAction sees them.
     */
    open fun transformActions(action: Stream): Stream = action

    /**
     * The default passes the shared handled-action stream straight to the filter and the reducer.
     */
    open fun transformUpstream(upstream: io.reactivex.rxjava3.core.Observable<Mutation>): Stream = upstream
}
