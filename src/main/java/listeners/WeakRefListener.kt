package listeners

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import com.milarex.android.visit.project.action.RecommendationSharingResultBroadcastReceiver
import com.milarex.android.visit.project.ui.ProjectFragment
import java.lang.ref.WeakReference

/**
 * The project screen's plain clicks: kind 4 expands the team member's text, 5 shows the meetup's
 * place on a map, 6 shares the project with others (recommending it).
 */
class WeakRefListener(private val reference: WeakReference<ProjectFragment>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val fragment = reference.get() ?: return
        val viewModel = fragment.projectDetailViewModel
        when (kind) {
            4 -> viewModel.expandStaffingDescription()
            5 -> {
                val project = viewModel.currentState.project ?: return
                val place = listOfNotNull(project.locationName, project.address).joinToString(" ")
                fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(place))))
            }
            6 -> {
                val project = viewModel.currentState.project ?: return
                val url = fragment.visitConstants.projectUrl(project.id)
                val share = Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, listOfNotNull(project.title, url).joinToString("\n"))
                // The app chosen comes back to the receiver, which recommends the project through it.
                val chosen = Intent(fragment.requireContext(), RecommendationSharingResultBroadcastReceiver::class.java).putExtra("projectId", project.id)
                val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                val sender = PendingIntent.getBroadcast(fragment.requireContext(), 0, chosen, flags).intentSender
                fragment.startActivity(Intent.createChooser(share, project.title, sender))
            }
            else -> throw IllegalStateException("WeakRefListener kind $kind")
        }
    }
}
