/*
 * Handles job-willingness actions by emitting results on a collector: Load reads the form from the
 * repository, Open and Close echo their value, and Save runs SaveProfileCoroutine on the form held
 * in state.
 */
package app.profile.edit

import app.experience.share.JobWillingnessForm
import app.profile.edit.ProfileStore
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

private class SaveProfileSafeCoroutine(
private val viewModel: ProfileStore,
private val action: JobWillingnessAction
) {

suspend fun run(collector: FlowCollector<Any?>) {
when (action) {
JobWillingnessCommand.Load -> {
val loaded: JobWillingnessForm = viewModel.repository.load(JobWillingnessForm)
collector.emit(ProfileLoaded(loaded))
    return
}
is ProfileOpen -> {
collector.emit(ProfileOpenResult(action.value))
    return
}
is ProfileClose -> {
collector.emit(ProfileCloseResult(action.value))
    return
}
JobWillingnessCommand.Save -> {
// With no form in the current state, Save returns before emitting anything; the cast throws unless
// the state is a JobWillingnessState.
val input = (viewModel.currentState() as JobWillingnessState).form
?: return

// SaveResult(true) here and SaveResult(false) in the finally block bracket the save, even when it
// throws.
collector.emit(SaveResult(true))
try {
// The save runs to completion even if the collector is cancelled
withContext(NonCancellable) {
SaveProfileCoroutine(viewModel, input).run(this)
}
} finally {
collector.emit(SaveResult(false))
}
}
else -> throw NoWhenBranchMatchedException()
}


}
}
