package app.state

import app.base.Store

/** A store that hands every action to [process], in order. */
open class ActionProcessor(private val process: (Any) -> Unit) : Store {
    override fun dispatch(action: Any) = process(action)
}
