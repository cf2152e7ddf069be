/*
 * One function type serves the work history page's two observers, chosen by constructor argument
 * order. The state observer writes each FlowWorkingHistoryState into the binding's error labels,
 * month texts, switch and submit button. The event observer turns the Back event into popping the
 * fragment back stack and throws on any other event.
 */
package flowworkinghistory

import android.view.View
import bindings.FragmentFlowWorkingHistoryBinding
import com.milarex.android.visit.R
import com.milarex.android.visit.profile.ui.flow.workinghistory.FlowWorkingHistoryFragment
import java.time.format.DateTimeFormatter

/**
 * Observer bodies of the work history page: built (binding, fragment) it shows each state, built
 * (fragment, binding) it handles each event.
 */
class FlowWorkingHistoryObserverCallback private constructor(
    private val fragment: FlowWorkingHistoryFragment,
    private val binding: FragmentFlowWorkingHistoryBinding,
    private val rendersState: Boolean,
) : (Any?) -> Unit {
    /**
     * Binding first selects state rendering, and fragment first selects event handling.
     */
    constructor(binding: FragmentFlowWorkingHistoryBinding, fragment: FlowWorkingHistoryFragment) : this(fragment, binding, true)

    constructor(fragment: FlowWorkingHistoryFragment, binding: FragmentFlowWorkingHistoryBinding) : this(fragment, binding, false)

    override fun invoke(value: Any?) {
        if (!rendersState) {
            when (value) {
                FlowWorkingHistoryViewModel.Back -> fragment.parentFragmentManager.popBackStack()
                else -> throw IllegalStateException("Work history event $value")
            }
            return
        }
        val state = value as FlowWorkingHistoryState
        val context = binding.root.context
        val required = context.getString(R.string.flow_working_history_required)
        // The required message appears only after the user has left the field and it is still
        // blank, because companyNameError and positionError also check the touched flags.
        binding.companyNameLayout.error = if (state.companyNameError) required else null
        binding.positionLayout.error = if (state.positionError) required else null
        // A missing month shows as empty text, because the pattern is applied only to non-null
        // YearMonth values.
        val format = DateTimeFormatter.ofPattern("yyyy/MM")
        binding.startedAtText.setText(state.startedAt?.format(format))
        // While the job is current, the end field is cleared and disabled, whatever endedAt still
        // holds.
        binding.endedAtText.setText(if (state.isCurrentJob) null else state.endedAt?.format(format))
        binding.endedAtText.isEnabled = !state.isCurrentJob
        // The switch is written only when it differs from the state, so state rendering does not
        // toggle a switch that already shows the value.
        if (binding.currentJobSwitch.isChecked != state.isCurrentJob) binding.currentJobSwitch.isChecked = state.isCurrentJob
        (binding.fab.s as View).isEnabled = state.isActionEnabled
    }
}
