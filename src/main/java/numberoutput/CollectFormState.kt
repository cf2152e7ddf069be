package numberoutput

import com.milarex.android.visit.profile.ui.edit.numberoutput.ProfileNumberOutputEditDialogFragment
import databinding.NumberOutputEditBinding
import kotlinx.coroutines.CoroutineScope

/** Shows each state of the number output form. [continuation] is the compiled lambda's and unused. */
internal class CollectFormState(
    private val fragment: ProfileNumberOutputEditDialogFragment,
    private val binding: NumberOutputEditBinding,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.formState.collect(binding::bindForm)
    }
}
