package app.mapper

import app.login.InterestSelectionChanged
import app.login.SetLoginState
import app.state.Failure

/**
 * The mapping steps of the sign-in streams (R8 merged their lambdas): kind 19 turns a sign-up error
 * into a failed sign-up state, kind 29 turns whether the chosen country runs the interest step into
 * the mutation that enables it.
 */
class Mapper(private val kind: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any = when (kind) {
        19 -> SetLoginState(Failure(value as Throwable, null))
        29 -> InterestSelectionChanged(value as Boolean)
        else -> throw IllegalStateException("Mapper kind $kind")
    }
}
