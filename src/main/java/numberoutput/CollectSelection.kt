/*
 * Turns each picker request from the editor's view model into a dialog. Start or end requests open
 * a month picker that writes back the chosen year and month. A unit request opens a sheet that
 * lists the units and writes the pick back as the form's unit. Collection lasts as long as the
 * launching coroutine, and each request opens a new dialog.
 */
package numberoutput

import android.app.DatePickerDialog
import androidx.recyclerview.widget.LinearLayoutManager
import app.dispatch.DispatchLambda
import callbacks.UnitCallback
import com.airbnb.epoxy.EpoxyRecyclerView
import com.milarex.android.visit.profile.ui.edit.numberoutput.ProfileNumberOutputEditDialogFragment
import com.milarex.android.visit.profile.ui.edit.numberoutput.ProfileSelectNumberUnitController
import databinding.NumberOutputEditBinding
import dialog.SelectionDialog
import java.time.YearMonth
import kotlinx.coroutines.CoroutineScope

/**
 * Opens the picker the editor asks for: a month for the start or end, or the sheet of units
 * (ProfileSelectNumberUnitController), whose pick becomes the form's unit. [continuation] is unused.
 */
internal class CollectSelection(
    private val fragment: ProfileNumberOutputEditDialogFragment,
    @Suppress("UNUSED_PARAMETER") private val binding: NumberOutputEditBinding,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        viewModel.pickerRequests.collect { picker ->
            val context = fragment.requireContext()
            when (picker) {
                NumberOutputViewModel.Picker.START_DATE, NumberOutputViewModel.Picker.END_DATE -> {
                    // The picker opens on the current month, not on a date already in the form.
                    val now = YearMonth.now()
                    // DatePickerDialog months are zero-based, so month + 1 is stored. Picking
                    // March gives month 2, which becomes setStart(year, 3). The day is ignored.
                    DatePickerDialog(context, { _, year, month, _ ->
                        if (picker == NumberOutputViewModel.Picker.START_DATE) viewModel.setStart(year, month + 1) else viewModel.setEnd(year, month + 1)
                    }, now.year, now.monthValue - 1, 1).show()
                }
                NumberOutputViewModel.Picker.UNIT -> {
                    val sheet = SelectionDialog(context)
                    // The current unit is passed along; it is null until the form has loaded.
                    val controller = ProfileSelectNumberUnitController(context, viewModel.formState.value?.unit) {
                        DispatchLambda(UnitCallback(viewModel::selectUnit), 9, sheet)(it)
                    }
                    // The sheet shows the units as they are when it opens.
                    controller.setData(viewModel.units.value)
                    // A fresh recycler with a vertical linear layout holds the controller's rows.
                    sheet.setContentView(EpoxyRecyclerView(context).apply { layoutManager = LinearLayoutManager(context); setController(controller) })
                    sheet.show()
                }
            }
        }
    }
}
