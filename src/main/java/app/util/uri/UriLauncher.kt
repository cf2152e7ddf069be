package app.util.uri

import android.net.Uri
import androidx.fragment.app.Fragment
import browser.UrlLauncher

/** Opens a URI from a screen in the app that handles it (a browser for web pages). */
object UriLauncher {
    fun openUri(fragment: Fragment, uri: Uri) = UrlLauncher.launch(fragment.requireContext(), uri, false)
}
