package numberoutput

import android.widget.Toast
import com.milarex.android.visit.R
import com.milarex.android.visit.profile.ui.edit.numberoutput.ProfileNumberOutputEditDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Closes the editor once the output was saved or deleted; a toast tells when the server refuses. [continuation] is unused. */
class CollectSaveState(
    private val fragment: ProfileNumberOutputEditDialogFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch {
            fragment.viewModel.failed.collect {
                Toast.makeText(fragment.context, R.string.common_error_unsuccessful_request_message_unknown_error, Toast.LENGTH_SHORT).show()
            }
        }
        fragment.viewModel.saved.collect { fragment.dismiss() }
    }
}
