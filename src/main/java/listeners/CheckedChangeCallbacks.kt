package listeners

import android.widget.CompoundButton
import com.milarex.android.visit.profile.ui.flow.workinghistory.FlowWorkingHistoryFragment

/** Checked-change listeners; kind 2: the work history page's "I work here now" switch. */
class CheckedChangeCallbacks(private val kind: Int, private val target: Any) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (kind) {
            2 -> (target as FlowWorkingHistoryFragment).viewModel.setCurrentJob(isChecked)
            else -> throw IllegalStateException("Checked-change kind $kind")
        }
    }
}
