package mappers

import app.interest.InterestState

/** Slices of the interest state: 2 the number of selected interests, 3 whether any is selected. */
class StateMapper(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        state as InterestState
        return when (kind) {
            2 -> state.selected.size
            3 -> state.selected.isNotEmpty()
            else -> throw IllegalStateException("StateMapper kind $kind")
        }
    }
}
