/*
 * Forwards a picked value to the general output view model, casting it to the type that picker
 * kind carries; a value of another type throws ClassCastException.
 */
package generaloutputedit

import app.experience.share.ExperienceItem
import app.graphql.schema.PrivacyStatus
import com.milarex.android.visit.profile.ui.edit.generaloutput.ProfileGeneralOutputEditDialogFragment

/** The general output editor's pickers: 0 the experience, 1 the privacy status. */
class DropdownSelectionListener(private val fragment: ProfileGeneralOutputEditDialogFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> fragment.vm.updateExperience(value as ExperienceItem)
            1 -> fragment.vm.updatePrivacyStatus(value as PrivacyStatus)
            else -> throw IllegalStateException("General output selection kind $kind")
        }
    }
}
