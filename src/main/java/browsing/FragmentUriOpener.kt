package browsing

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/** Opens a link from a fragment in the app that handles it (a browser). */
object FragmentUriOpener {
    @JvmStatic
    fun openUri(fragment: Fragment, uri: Uri) = fragment.startActivity(Intent(Intent.ACTION_VIEW, uri))
}
