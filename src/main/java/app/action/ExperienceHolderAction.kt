/*
 * A Runnable that, when run with kind 14, navigates from the applied projects screen to the
 * project screen with the row's project id.
 */
package app.action

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.settings.AppliedProjectItem
import com.milarex.android.visit.R
import com.milarex.android.visit.settings.ui.appliedprojects.AppliedProjectsFragment

/** Opens the project of an applied projects row (kind 14). */
class ExperienceHolderAction(
    private val fragment: AppliedProjectsFragment,
    private val kind: Int,
    private val item: AppliedProjectItem,
) : Runnable {
    override fun run() {
        // Any other kind fails with IllegalStateException rather than doing nothing.
        check(kind == 14) { "ExperienceHolderAction kind $kind" }
        // The id is passed as a Long under the key projectId.
        fragment.findNavController().navigate(R.id.project_fragment, bundleOf("projectId" to item.projectId().toLong()))
    }
}
