/*
 * Handles clicks in the meetup apply dialog. Index 0 builds the project's apply URL from its id,
 * passes it through UrlUtils.withProject and launches it as a web intent through the fragment's
 * applyLauncher. Any other index navigates up.
 */
package app.apply

import android.view.View
import com.milarex.android.visit.project.ui.apply.ProjectApplyMeetupDialogFragment
import app.intent.IntentUtils
import app.navigation.NavUtils
import app.navigation.UrlUtils

/** Click listener of the meetup apply dialog: [caseIndex] 0 opens the apply page, any other value navigates up. */
class MeetupApplyClickListener(val target: ProjectApplyMeetupDialogFragment, val caseIndex: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (caseIndex) {
            0 -> {
                val value = target.viewModel.state.project
                // If no project is loaded in the state yet, the click does nothing.
                if (value != null) {
                    val visitConstants = target.visitConstants
                    val uriWithMatchbox = UrlUtils.withProject(value, visitConstants.applyUrl(value.id))
                    target.applyLauncher.launch(IntentUtils.webIntent(target.d0(), uriWithMatchbox))
                }
            }
            else -> {
                NavUtils.findNavController(target).navigateUp()
            }
        }
    }
}
