/*
 * One callback class serves both editor pickers by kind and forwards each pick to the view model.
 */
package writingoutputedit

import app.experience.share.ExperienceItem
import app.graphql.schema.PrivacyStatus
import com.milarex.android.visit.profile.ui.edit.writingoutput.ProfileWritingOutputEditDialogFragment

/** The writing output editor's pickers: 0 the experience, 1 the privacy status. */
class WritingOutputSelectionCallback(private val fragment: ProfileWritingOutputEditDialogFragment, private val kind: Int) : (Any?) -> Unit {
    /**
     * The value is cast according to kind, so a value of the wrong type throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> fragment.viewModel.updateExperience(value as ExperienceItem)
            1 -> fragment.viewModel.updatePrivacyStatus(value as PrivacyStatus)
            else -> throw IllegalStateException("Writing output selection kind $kind")
        }
    }
}
