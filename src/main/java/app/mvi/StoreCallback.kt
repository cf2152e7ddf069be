package app.mvi

import kotlin.Unit
import kotlin.jvm.functions.Function1

/**
 * Kind 0 turns an action into a stream through [StateViewModel.handleAction];
 * any other kind reduces a result into the current state.
 */
class StoreCallback<S : Any, Action : Any, Mutation : Any>(
    val viewModel: StateViewModel<S, Action, Mutation>,
    val kind: Int
) : Function1<Any, Any> {

    override fun invoke(value: Any): Any {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                return viewModel.handleAction(value as Action)
            }
            else -> {
                // Locking on the view model makes the read, reduce, store and publish one step, so
                // concurrent results cannot overwrite each other's state.
                synchronized(viewModel) {
                    @Suppress("UNCHECKED_CAST")
                    val newState = viewModel.reduce(viewModel.state, value as Mutation)
                    viewModel.state = newState
                    // stateFlow gets the same value just stored in state, so the two stay in step.
                    viewModel.stateFlow.j(newState)
                }
                return Unit
            }
        }
    }
}
