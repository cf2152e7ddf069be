package writingoutputedit

import com.milarex.android.visit.profile.ui.edit.writingoutput.ProfileWritingOutputEditDialogFragment
import databinding.ProfileWritingOutputEditLayoutBinding
import kotlinx.coroutines.CoroutineScope

/** Shows the publishing date and whether the form can be saved. [continuation] is unused. */
internal class WritingOutputBindingRenderer(
    private val fragment: ProfileWritingOutputEditDialogFragment,
    private val binding: ProfileWritingOutputEditLayoutBinding,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.formState.collect(binding::bindStatus)
    }
}
