package numberoutput

import android.app.DatePickerDialog
import androidx.appcompat.app.AlertDialog
import com.milarex.android.visit.profile.ui.edit.numberoutput.ProfileNumberOutputEditDialogFragment
import databinding.NumberOutputEditBinding
import java.time.YearMonth
import kotlinx.coroutines.CoroutineScope

/**
 * Opens the picker the editor asks for: a month for the start or end (written into its field as
 * yyyy/MM), or the list of units. [continuation] is unused.
 */
internal class CollectSelection(
    private val fragment: ProfileNumberOutputEditDialogFragment,
    private val binding: NumberOutputEditBinding,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        viewModel.pickerRequests.collect { picker ->
            val context = fragment.requireContext()
            when (picker) {
                NumberOutputViewModel.Picker.START_DATE, NumberOutputViewModel.Picker.END_DATE -> {
                    val field = if (picker == NumberOutputViewModel.Picker.START_DATE) binding.startInput else binding.endInput
                    val now = YearMonth.now()
                    DatePickerDialog(context, { _, year, month, _ ->
                        field.setText(String.format("%04d/%02d", year, month + 1))
                    }, now.year, now.monthValue - 1, 1).show()
                }
                NumberOutputViewModel.Picker.UNIT -> {
                    val units = viewModel.units.value
                    AlertDialog.Builder(context)
                        .setItems(units.map { it.label }.toTypedArray()) { _, index -> viewModel.selectUnit(units[index]) }
                        .show()
                }
            }
        }
    }
}
