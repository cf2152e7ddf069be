package app.onboarding

import app.graphql.schema.ScoutStatus
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.milarex.android.visit.profile.ui.view.scoutstatus.ProfileScoutStatusDropdownView

/**
 * Callbacks of onboarding and profile views; kind 13 is a status chosen in the scout-status sheet
 * opened from a dropdown view: the view takes the status and the sheet closes.
 */
class OnboardingUiLambda(
    private val view: Any,
    private val kind: Int,
    private val dialog: Any,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            13 -> ProfileScoutStatusDropdownView.onScoutStatusSelected(
                view as ProfileScoutStatusDropdownView,
                dialog as BottomSheetDialog,
                value as ScoutStatus,
            )
            else -> throw IllegalStateException("Onboarding callback kind $kind")
        }
    }
}
