/*
 * Handles clicks on the project limit dialog's two buttons, told apart only by the index given at
 * construction. Index 0 tracks an analytics event and then dispatches the bookmark action to the
 * fragment's view model. Any other index pops the navigation back stack.
 */
package app.visit.actions

import android.view.View
import androidx.navigation.fragment.findNavController
import com.milarex.android.visit.project.ui.limit.ProjectApplicationLimitDialogFragment
import app.profile.action.Analytics
import tracking.AnalyticsEvent
import app.profile.action.MeetupEntryPoint

/**
 * Index 0 tracks the event and requests a bookmark; any other index closes the dialog.
 */
class LimitDialogClickListener(
    private val fragment: ProjectApplicationLimitDialogFragment,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> {
                val project = fragment.viewModel.state.project
                if (project != null) {
                    // A null meetup flag counts as not a meetup, so it maps to NORMAL.
                    val entryPoint = when {
                        project.isMeetup == true -> MeetupEntryPoint.MEETUP
                        else -> MeetupEntryPoint.NORMAL
                    }

                    // Tracking happens only once the project has loaded into the state.
                    Analytics.track(AnalyticsEvent(project.id, entryPoint))
                }
                // Dispatched even when the project is null; the view model's handler then does
                // nothing.
                fragment.viewModel.dispatch(CheckBookmarkAction)
            }
            else -> {
                fragment.findNavController().popBackStack()
            }
        }
    }
}
