package selectors

import mainscreen.MainState

/**
 * Picks one slice of a screen's state; kind picks the slice: 23 the action-list count, 24 whether
 * there is a new job.
 */
class StateSelector(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        23 -> (state as MainState).actionListCount
        24 -> (state as MainState).hasNewJob
        else -> throw IllegalStateException("State selector kind $kind")
    }
}
