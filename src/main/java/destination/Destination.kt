package destination

import android.net.Uri

/** A screen the app can navigate to, addressed by its deep link. */
interface Destination {
    val deepLink: Uri
}
