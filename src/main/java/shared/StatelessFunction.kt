package shared

import app.interest.InterestState
import app.interest.InterestViewModel

/**
 * Functions of the onboarding steps that hold no state: 16 and 20 take back presses (a step cannot
 * be left backwards); 17, 18 and 19 slice the interest state into the step progress (selected
 * interests, at most 6), whether the next button shows, and whether any interest is selected.
 */
class StatelessFunction(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        16, 20 -> Unit
        17 -> minOf((value as InterestState).selected.size, 6)
        18 -> (value as InterestState).selected.size >= InterestViewModel.MIN_SELECTION
        19 -> (value as InterestState).selected.isNotEmpty()
        else -> throw IllegalStateException("StatelessFunction kind $kind")
    }
}
