package app.ui

import android.net.Uri
import destination.Destination

/** The apply screen of the project [projectId], opened from the post [postId] (and [source], if given). */
data class ProjectApplyRequest(val projectId: Long, val postId: String?, val source: String?) : Destination {
    override val deepLink: Uri
        get() = Uri.parse("milarexvisit://projects/$projectId/apply").buildUpon().apply {
            postId?.let { appendQueryParameter("post_id", it) }
            source?.let { appendQueryParameter("source", it) }
        }.build()
}
