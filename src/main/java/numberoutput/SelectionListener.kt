/*
 * Passes a value picked in the number output editor to the view model setter chosen by kind,
 * casting the value to that setter's type.
 */
package numberoutput

import app.experience.share.ExperienceItem
import app.graphql.schema.PrivacyStatus
import com.milarex.android.visit.profile.ui.edit.numberoutput.ProfileNumberOutputEditDialogFragment

/** The number output editor's pickers: 0 the experience, 1 the privacy status. */
class SelectionListener(private val fragment: ProfileNumberOutputEditDialogFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A value of the wrong type throws ClassCastException, and a kind other than 0 or 1 throws
        // IllegalStateException, each when invoked.
        when (kind) {
            0 -> fragment.viewModel.updateExperience(value as ExperienceItem)
            1 -> fragment.viewModel.updatePrivacyStatus(value as PrivacyStatus)
            else -> throw IllegalStateException("Number output selection kind $kind")
        }
    }
}
