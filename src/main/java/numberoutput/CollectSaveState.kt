package numberoutput

import com.milarex.android.visit.profile.ui.edit.numberoutput.ProfileNumberOutputEditDialogFragment
import kotlinx.coroutines.CoroutineScope

/** Closes the editor once the output was saved or deleted. [continuation] is unused. */
class CollectSaveState(
    private val fragment: ProfileNumberOutputEditDialogFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.saved.collect { fragment.dismiss() }
    }
}
