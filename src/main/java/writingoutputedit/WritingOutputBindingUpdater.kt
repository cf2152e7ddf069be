package writingoutputedit

import com.milarex.android.visit.profile.ui.edit.writingoutput.ProfileWritingOutputEditDialogFragment
import databinding.ProfileWritingOutputEditLayoutBinding
import kotlinx.coroutines.CoroutineScope

/** Writes each state of the form into the editor's text fields. [continuation] is unused. */
internal class WritingOutputBindingUpdater(
    private val fragment: ProfileWritingOutputEditDialogFragment,
    private val binding: ProfileWritingOutputEditLayoutBinding,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.formState.collect(binding::bindFields)
    }
}
