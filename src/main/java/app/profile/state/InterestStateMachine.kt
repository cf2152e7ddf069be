package app.profile.state

import app.base.Store

/** A store that keeps the latest state, computing each next one from the action it takes. */
open class InterestStateMachine(initial: Any?, private val reduce: (Any?, Any) -> Any?) : Store {
    var state: Any? = initial
        private set

    override fun dispatch(action: Any) {
        state = reduce(state, action)
    }
}
