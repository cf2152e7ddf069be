package routing

import android.net.Uri
import destination.RootDestination

/** The app's start for a signed-out user: the sign-in screen, opened through its deep link. */
object StartRoute : RootDestination {
    override val deepLink: Uri = Uri.parse("milarexvisit://start")
}
