package app.ui

import android.net.Uri
import destination.Destination

/** The screen of the post [id]. */
data class PostDestination(val id: Long) : Destination {
    override val deepLink: Uri
        get() = Uri.parse("milarexvisit://posts/$id")
}
