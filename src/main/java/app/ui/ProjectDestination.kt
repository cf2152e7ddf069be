package app.ui

import android.net.Uri
import destination.Destination

/** The detail screen of the project [id]. */
data class ProjectDestination(val id: Long) : Destination {
    override val deepLink: Uri
        get() = Uri.parse("milarexvisit://projects/$id")
}
