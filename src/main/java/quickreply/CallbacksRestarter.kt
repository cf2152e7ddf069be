package quickreply

import androidx.compose.runtime.Composer
import runtime.ComposeRuntime.updateChangedFlags
import app.helpers.AppUtils
import reactor.EducationReactor

/**
 * Restart blocks of composables that take two callbacks: kind 0 reruns AppUtils.Footer(onSendClick,
 * onCancelClick), kind 1 AppUtils.EducationModal(createReactor, onDismissRequest), with the
 * arguments and changed bits of the first run.
 */
class CallbacksRestarter(
    private val first: () -> Any?,
    private val second: () -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        val restartComposer = runtime.Composer(composer)
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            0 -> AppUtils.Footer(first as () -> Unit, second, restartComposer, flags)
            1 -> AppUtils.EducationModal(first as () -> EducationReactor, second, restartComposer, flags)
            else -> throw IllegalStateException("CallbacksRestarter kind $kind")
        }
    }
}
