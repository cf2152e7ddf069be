package numberoutput

import com.milarex.android.visit.profile.ui.edit.numberoutput.ProfileNumberOutputEditDialogFragment
import databinding.NumberOutputEditBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull

/** Shows each state of the number output form, once loaded. [continuation] is the compiled lambda's and unused. */
internal class CollectFormState(
    private val fragment: ProfileNumberOutputEditDialogFragment,
    private val binding: NumberOutputEditBinding,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.formState.filterNotNull().collect(binding::bindForm)
    }
}
