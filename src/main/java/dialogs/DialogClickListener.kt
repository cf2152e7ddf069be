package dialogs

import android.content.DialogInterface
import android.net.Uri
import androidx.fragment.app.Fragment
import app.browser.BrowserLauncher

/**
 * A dialog button whose kind picks what it does. Kind 4: the sign-in screen's "profile required"
 * dialog opens the web page where the profile is created.
 */
class DialogClickListener(private val kind: Int, private val target: Any) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            4 -> BrowserLauncher.open(target as Fragment, Uri.parse("https://www.jobsite.example/profile/new"))
            else -> throw IllegalStateException("DialogClickListener kind $kind")
        }
    }
}
