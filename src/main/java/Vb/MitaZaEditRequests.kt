package Vb

import android.app.DatePickerDialog
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.milarex.android.visit.R
import com.milarex.android.visit.profile.ui.edit.image.ProfileCropImageActivity
import com.milarex.android.visit.profile.ui.edit.image.ProfileGetImageDialogFragmentArgs
import com.milarex.android.visit.profile.ui.edit.mitaza.ProfileMitaZaEditDialogFragment
import java.time.YearMonth
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * What the visual output editor's view model asks of its screen: the photo dialog for an image (it
 * answers under "VISUAL_OUTPUT_IMAGE", square), a month picker for the start or the end, and a toast
 * when the server refuses.
 */
class MitaZaEditRequests(private val fragment: ProfileMitaZaEditDialogFragment, private val viewModel: MitaZaEditViewModel) {
    suspend fun collect(): Nothing = coroutineScope {
        launch { viewModel.failed.collect { Toast.makeText(fragment.context, R.string.common_error_unsuccessful_request_message_unknown_error, Toast.LENGTH_SHORT).show() } }
        viewModel.pickerRequests.collect { picker ->
            when (picker) {
                MitaZaEditViewModel.Picker.IMAGE -> fragment.findNavController().navigate(
                    R.id.profile_get_image_dialog,
                    ProfileGetImageDialogFragmentArgs("VISUAL_OUTPUT_IMAGE", ProfileCropImageActivity.AspectRatio(1, 1)).toBundle(),
                )
                MitaZaEditViewModel.Picker.START_DATE, MitaZaEditViewModel.Picker.END_DATE -> {
                    val form = viewModel.uiState.value.form?.form
                    val shown = if (picker == MitaZaEditViewModel.Picker.START_DATE) form?.startYearMonth?.let { YearMonth.of(it.year, it.month ?: 1) }
                    else form?.endYearMonth?.let { YearMonth.of(it.year, it.month ?: 1) }
                    val month = shown ?: YearMonth.now()
                    DatePickerDialog(fragment.requireContext(), { _, year, monthIndex, _ ->
                        if (picker == MitaZaEditViewModel.Picker.START_DATE) viewModel.setStartDate(year, monthIndex + 1) else viewModel.setEndDate(year, monthIndex + 1)
                    }, month.year, month.monthValue - 1, 1).show()
                }
            }
        }
    }
}
