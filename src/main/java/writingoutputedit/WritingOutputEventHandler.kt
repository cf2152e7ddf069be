package writingoutputedit

import android.app.DatePickerDialog
import com.milarex.android.visit.profile.ui.edit.writingoutput.ProfileWritingOutputEditDialogFragment
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope

/** Handles the editor's events: the date picker, and closing once done. [continuation] is unused. */
class WritingOutputEventHandler(
    private val fragment: ProfileWritingOutputEditDialogFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.events.collect { event ->
            when (event) {
                is WritingOutputDialogViewModel.Event.PickPublishTime -> {
                    val shown = event.current ?: LocalDate.now()
                    DatePickerDialog(fragment.requireContext(), { _, year, month, day ->
                        fragment.viewModel.setPublishedAt(LocalDate.of(year, month + 1, day))
                    }, shown.year, shown.monthValue - 1, shown.dayOfMonth).show()
                }
                WritingOutputDialogViewModel.Event.Done -> fragment.dismiss()
            }
        }
    }
}
