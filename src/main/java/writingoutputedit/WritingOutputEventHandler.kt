package writingoutputedit

import android.widget.Toast
import app.experience.share.ProfileFormYearMonthInput
import app.profile.action.ProfileTapAction
import com.milarex.android.visit.R
import com.milarex.android.visit.profile.ui.edit.writingoutput.ProfileWritingOutputEditDialogFragment
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope

/**
 * Handles the editor's events: the date picker (its month is kept), closing once done, and a toast
 * when the server refuses. [continuation] is unused.
 */
class WritingOutputEventHandler(
    private val fragment: ProfileWritingOutputEditDialogFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.events.collect { event ->
            when (event) {
                is WritingOutputDialogViewModel.Event.PickPublishTime -> {
                    // A year without its month starts at this month.
                    val current = event.current?.let { ProfileFormYearMonthInput(it.year, it.month ?: LocalDate.now().monthValue) }
                    ProfileTapAction.showDatePickerDialog(fragment.requireContext(), current, null, { picked ->
                        (picked as ProfileFormYearMonthInput).let { fragment.viewModel.setPublishTime(it.year, it.month!!) }
                    }, 0)
                }
                WritingOutputDialogViewModel.Event.Done -> fragment.dismiss()
                WritingOutputDialogViewModel.Event.Failed ->
                    Toast.makeText(fragment.context, R.string.common_error_unsuccessful_request_message_unknown_error, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
