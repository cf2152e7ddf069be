package writingoutputedit

import android.app.DatePickerDialog
import android.widget.Toast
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
                    val today = LocalDate.now()
                    val year = event.current?.year ?: today.year
                    val month = event.current?.month ?: today.monthValue
                    DatePickerDialog(fragment.requireContext(), { _, pickedYear, pickedMonth, _ ->
                        fragment.viewModel.setPublishTime(pickedYear, pickedMonth + 1)
                    }, year, month - 1, 1).show()
                }
                WritingOutputDialogViewModel.Event.Done -> fragment.dismiss()
                WritingOutputDialogViewModel.Event.Failed ->
                    Toast.makeText(fragment.context, R.string.common_error_unsuccessful_request_message_unknown_error, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
