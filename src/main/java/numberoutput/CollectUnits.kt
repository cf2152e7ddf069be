package numberoutput

import com.milarex.android.visit.profile.ui.edit.numberoutput.ProfileNumberOutputEditDialogFragment
import databinding.NumberOutputEditBinding
import kotlinx.coroutines.CoroutineScope

/** The unit can be picked only while there are units to offer. [continuation] is unused. */
internal class CollectUnits(
    private val fragment: ProfileNumberOutputEditDialogFragment,
    private val binding: NumberOutputEditBinding,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.units.collect { units ->
            binding.unitText.isEnabled = units.isNotEmpty()
            binding.unitImage.isEnabled = units.isNotEmpty()
        }
    }
}
