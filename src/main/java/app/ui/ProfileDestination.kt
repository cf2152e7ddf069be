package app.ui

import android.net.Uri
import destination.Destination

/** The profile of the user [id]. */
data class ProfileDestination(val id: Long) : Destination {
    override val deepLink: Uri
        get() = Uri.parse("milarexvisit://users/$id")
}
