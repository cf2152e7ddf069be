package app.company.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

/**
 * A tap on a company header's link row, while its page still exists: kind 0 opens the website shown,
 * kind 1 the location shown in a maps app.
 */
class CompanyLinkClick(@JvmField val fragment: WeakReference<*>, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val page = fragment.get() as Fragment? ?: return
        val text = (view as TextView).text.toString()
        val uri = when (kind) {
            0 -> Uri.parse(text)
            1 -> Uri.parse("geo:0,0?q=" + Uri.encode(text))
            else -> throw IllegalStateException("No link click of kind $kind")
        }
        page.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}
