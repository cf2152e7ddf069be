/*
 * Turns a value from a form widget into the matching view model action. The kind fixed at
 * construction chooses the action. Each call casts the value to the type that kind expects and
 * dispatches exactly one action.
 */
package app.mitatia

import app.experience.share.OccupationType
import app.experience.share.ProfileFormPresentInput
import app.experience.share.ProfileFormYearMonthInput
import app.experience.share.YearMonthInput
import app.graphql.schema.EmploymentType
import app.graphql.schema.PrivacyStatus
import app.profile.edit.EmploymentTypeChanged
import app.profile.edit.EndYearMonthChanged
import app.profile.edit.OccupationTypeChanged
import app.profile.edit.PrivacyStatusChanged
import app.profile.edit.ProfileFormFieldChanged
import com.milarex.android.visit.profile.ui.edit.experience.MitaTiaEditFragment

/** Forwards an edited form value to the view model; [kind] selects which field changed. */
class EditFormCallback(
    private val fragment: MitaTiaEditFragment,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // A value of the wrong type makes the cast throw. Kinds 2 to 4 also throw on null, while
        // kind 0, kind 1 and the end year-month case accept null.
        when (kind) {
            0 -> fragment.viewModel().dispatch(ProfileFormFieldChanged(value as ProfileFormPresentInput?))
            1 -> {
                // A null input stays null. Otherwise its year and month are copied into a
                // YearMonthInput, so year 2020 and month 4 give YearMonthInput(2020, 4).
                val input = value as ProfileFormYearMonthInput?
                fragment.viewModel().dispatch(
                    ProfileFormFieldChanged(input?.let { YearMonthInput(it.year, it.month) })
                )
            }
            2 -> fragment.viewModel().dispatch(EmploymentTypeChanged(value as EmploymentType))
            // Only the raw value of the occupation type's name is sent, not the type itself.
            3 -> fragment.viewModel().dispatch(OccupationTypeChanged((value as OccupationType).name.rawValue))
            4 -> fragment.viewModel().dispatch(PrivacyStatusChanged(value as PrivacyStatus))
            else -> fragment.viewModel().dispatch(EndYearMonthChanged(value as ProfileFormYearMonthInput?))
        }
    }
}
