package flowworkinghistory

import android.app.DatePickerDialog
import android.view.View
import com.milarex.android.visit.profile.ui.flow.workinghistory.FlowWorkingHistoryFragment
import java.time.YearMonth

/**
 * The work history page's clicks: 0 back, 1 skip to the next page, 2 save and go on, 3 and 4 pick the
 * start and end month (the day the picker shows is not used).
 */
class FlowWorkingHistoryClickListener(private val fragment: FlowWorkingHistoryFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = fragment.viewModel
        when (kind) {
            0 -> viewModel.back()
            1 -> fragment.flowViewModel.next()
            2 -> if (fragment.isActionEnabled) viewModel.submit(fragment.flowViewModel)
            3 -> pickMonth(view, viewModel.state.startedAt, viewModel::setStartedAt)
            4 -> pickMonth(view, viewModel.state.endedAt, viewModel::setEndedAt)
            else -> throw IllegalStateException("Work history click kind $kind")
        }
    }

    private fun pickMonth(view: View, current: YearMonth?, onPicked: (YearMonth) -> Unit) {
        val shown = current ?: YearMonth.now()
        DatePickerDialog(view.context, { _, year, month, _ -> onPicked(YearMonth.of(year, month + 1)) }, shown.year, shown.monthValue - 1, 1)
            .show()
    }
}
