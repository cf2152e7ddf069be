package app.browser

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import timber.log.Timber

object BrowserLauncher {
    /** Opens the URI in the user's browser; nothing happens when no app can show it. */
    @JvmStatic
    fun open(fragment: Fragment, uri: Uri) {
        try {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            Timber.w(e, "No browser for %s", uri)
        }
    }
}
