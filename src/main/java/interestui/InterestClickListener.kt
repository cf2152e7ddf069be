/*
 * Routes a click to the onboarding view model, choosing the action by the kind the listener was
 * built with.
 */
package interestui

import android.view.View
import com.milarex.android.visit.onboarding.ui.interest.InterestSelectionFragment

/** The interest step's buttons: 0 skips the step, 1 saves the selection. */
class InterestClickListener(private val fragment: InterestSelectionFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // The kind is checked only when a click arrives, so an unknown kind throws then, not at
        // construction.
        when (kind) {
            0 -> fragment.viewModel.skip()
            1 -> fragment.viewModel.submit()
            else -> throw IllegalStateException("InterestClickListener kind $kind")
        }
    }
}
