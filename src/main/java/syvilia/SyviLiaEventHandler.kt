/*
 * Turns a one-argument callback into view-model events for the award dialog. The kind fixed at
 * construction picks the event type: 0 sends an ExperienceSelected event, 1 sends a
 * PrivacyStatusSelected event, and any other value sends a YearMonthChanged event.
 */
package syvilia

import app.experience.share.ExperienceItem
import app.experience.share.ProfileFormYearMonthInput
import app.graphql.schema.PrivacyStatus
import profileevent.ExperienceSelected
import profileevent.PrivacyStatusSelected
import profileevent.YearMonthChanged
import com.milarex.android.visit.profile.ui.edit.award.ProfileSyviLiaDialogFragment

class SyviLiaEventHandler(
    private val fragment: ProfileSyviLiaDialogFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        // Each cast fails if the argument does not match the kind, so callers must pair them
        // correctly; only the else branch accepts null.
        when (kind) {
            0 -> {
                fragment.viewModel.onEvent(ExperienceSelected(arg as ExperienceItem))
            }

            1 -> {
                fragment.viewModel.onEvent(PrivacyStatusSelected(arg as PrivacyStatus))
            }

            else -> {
                fragment.viewModel.onEvent(YearMonthChanged(arg as ProfileFormYearMonthInput?))
            }
        }
    }
}
