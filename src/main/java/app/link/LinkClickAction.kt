package app.link

import android.net.Uri
import androidx.fragment.app.Fragment
import app.browser.BrowserLauncher

/** Actions for clicked links in a text; kind 17 opens the link's URL from the fragment. */
class LinkClickAction(private val kind: Int, private val target: Any) : (String) -> Unit {
    override fun invoke(url: String) {
        when (kind) {
            17 -> BrowserLauncher.open(target as Fragment, Uri.parse(url))
            else -> throw IllegalStateException("LinkClickAction kind $kind")
        }
    }
}
