package education

import androidx.compose.runtime.State
import reactor.EducationReactor

/** Reads one value out of a state for derivedStateOf: kind 2 is whether the education modal is visible. */
class VisibilitySelector(
    private val state: State<*>,
    private val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        2 -> (state.value as EducationReactor.State).visible
        else -> throw IllegalStateException("VisibilitySelector kind $kind")
    }
}
