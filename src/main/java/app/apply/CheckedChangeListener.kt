/*
 * Routes a compound button's checked state to one of five actions chosen by caseIndex. These are
 * showing or hiding the privacy radio group, dispatching the flag to a fragment's view model as an
 * ExperienceEditEvent or ProfileOpportunityEvent, toggling a date picker, or, for any other index,
 * a call through a Chip target. Each case casts the target, so a mismatched target throws
 * ClassCastException.
 */
package app.apply

import android.view.View
import android.widget.CompoundButton
import com.google.android.material.chip.Chip
import com.milarex.android.visit.profile.ui.edit.experience.MitaTiaEditFragment
import com.milarex.android.visit.profile.ui.flow.workinghistory.FlowWorkingHistoryFragment
import com.milarex.android.visit.profile.ui.view.LocalDateComponentsPickerView
import app.profile.data.DialogRadioBinding
import app.profile.experience.ExperienceEditEvent
import app.workinghistory.ProfileOpportunityEvent
import kotlin.jvm.internal.Ref

/** Checked-change listener that runs one of several actions, chosen by [caseIndex], on [target]. */
class CheckedChangeListener(val caseIndex: Int, val target: Any?) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton?, z: Boolean) {
        when (caseIndex) {
            0 -> {
                (target as DialogRadioBinding).privacyGroup.apply {
                    // Checked gives VISIBLE; unchecked gives GONE, so the hidden group takes no
                    // layout space.
                    visibility = if (z) View.VISIBLE else View.GONE
                }
            }
            1 -> {
                (target as MitaTiaEditFragment).viewModel.dispatch(ExperienceEditEvent(z))
            }
            2 -> {
                val flowWorkingHistoryFragment = target as FlowWorkingHistoryFragment
                flowWorkingHistoryFragment.viewModel.dispatch(
                    ProfileOpportunityEvent(z)
                )
            }
            // The target is a shared reference cell filled elsewhere. Checked disables the picker
            // and unchecked re-enables it. An empty cell throws
            // UninitializedPropertyAccessException instead of being skipped.
            3 -> {
                (target as Ref.ObjectRef<LocalDateComponentsPickerView?>).element?.apply {
                    isEnabled = !z
                }
                ?: throw UninitializedPropertyAccessException("lateinit property picker has not been initialized")
            }
            else -> {
                (target as Chip).z?.onCheckedChanged(compoundButton, z)
            }
        }
    }
}
