/*
 * Handles the occupation screen's two click targets, chosen by index: 0 advances the onboarding
 * flow controller, and any other index dispatches NextAction to the fragment's view model.
 */
package app.profile.occupation

import android.view.View
import com.milarex.android.visit.onboarding.ui.occupation.OccupationSelectionFragment
import flow.OnboardingFlowController
import tracking.OccupationSubmitClicked
import tracking.OnboardingFlowClicked
import tracking.Tracker

class OccupationClickListener(
    val fragment: OccupationSelectionFragment,
    val index: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        with(fragment) {
            when (index) {
                0 -> {
                    // In both branches tracking runs before the navigation or dispatch.
                    Tracker.track(OnboardingFlowClicked)
                    (onboardingFlow as OnboardingFlowController).advance()
                }
                else -> {
                    Tracker.track(OccupationSubmitClicked)
                    viewModel().dispatch(NextAction)
                }
            }
        }
    }
}
