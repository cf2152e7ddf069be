package flowworkinghistory

import android.view.View
import com.milarex.android.visit.profile.ui.flow.workinghistory.FlowWorkingHistoryFragment

/** Leaving a required field of the work history page (0 company, 1 position) shows its error if empty. */
class FlowWorkingHistoryFocusListener(private val fragment: FlowWorkingHistoryFragment, private val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) return
        when (kind) {
            0 -> fragment.viewModel.onCompanyNameLeft()
            1 -> fragment.viewModel.onPositionLeft()
            else -> throw IllegalStateException("Work history focus kind $kind")
        }
    }
}
