/*
 * Turns the visual output editor's view model signals into screen actions while collect runs. Each
 * failure shows the generic error toast. Each picker request opens either the image dialog through
 * navigation or a month picker whose choice is written back through setStartDate or setEndDate.
 */
package Vb

import android.widget.Toast
import app.experience.share.ProfileFormYearMonthInput
import app.profile.action.ProfileTapAction
import androidx.navigation.fragment.findNavController
import com.milarex.android.visit.R
import com.milarex.android.visit.profile.ui.edit.image.ProfileCropImageActivity
import com.milarex.android.visit.profile.ui.edit.image.ProfileGetImageDialogFragmentArgs
import com.milarex.android.visit.profile.ui.edit.mitaza.ProfileMitaZaEditDialogFragment
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * What the visual output editor's view model asks of its screen: the photo dialog for an image (it
 * answers under "VISUAL_OUTPUT_IMAGE", square), a month picker for the start or the end, and a toast
 * when the server refuses.
 */
class MitaZaEditRequests(private val fragment: ProfileMitaZaEditDialogFragment, private val viewModel: MitaZaEditViewModel) {
    /**
     * Never returns: both collectors run until the calling coroutine is cancelled, so the caller
     * runs it in a scope that ends with the screen.
     */
    suspend fun collect(): Nothing = coroutineScope {
        // Collected in its own child coroutine, so failures and picker requests are handled side
        // by side.
        launch { viewModel.failed.collect { Toast.makeText(fragment.context, R.string.common_error_unsuccessful_request_message_unknown_error, Toast.LENGTH_SHORT).show() } }
        viewModel.pickerRequests.collect { picker ->
            when (picker) {
                MitaZaEditViewModel.Picker.IMAGE -> fragment.findNavController().navigate(
                    R.id.profile_get_image_dialog,
                    ProfileGetImageDialogFragmentArgs("VISUAL_OUTPUT_IMAGE", ProfileCropImageActivity.AspectRatio(1, 1)).toBundle(),
                )
                MitaZaEditViewModel.Picker.START_DATE, MitaZaEditViewModel.Picker.END_DATE -> {
                    // Null before the output has loaded; in that case the picker is given no
                    // current month.
                    val form = viewModel.uiState.value.form?.form
                    val start = picker == MitaZaEditViewModel.Picker.START_DATE
                    // The end is held as a YearMonthInput and is rebuilt as a
                    // ProfileFormYearMonthInput for the picker; the start already has that type.
                    val current = if (start) form?.startYearMonth else form?.endYearMonth?.let { ProfileFormYearMonthInput(it.year, it.month) }
                    ProfileTapAction.showDatePickerDialog(fragment.requireContext(), current, null, { picked ->
                        (picked as ProfileFormYearMonthInput).let { if (start) viewModel.setStartDate(it.year, it.month!!) else viewModel.setEndDate(it.year, it.month!!) }
                    }, 0)
                }
            }
        }
    }
}
