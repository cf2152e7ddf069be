package app.company.ui.databinding

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * The views of the company page's header. The bound variables ("companyUrlText", "onUrlClick",
 * "companyLocationText", "onLocationClick") go to the website and location rows.
 */
class CompanyHeaderBinding(
    @JvmField val root: View,
    @JvmField val nameText: View,
    @JvmField val toolbar: View,
    @JvmField val coverImage: View,
    @JvmField val avatarImage: View,
    @JvmField val followButton: View,
    @JvmField val urlText: TextView,
    @JvmField val locationText: TextView,
) : ViewBinding {
    override fun getRoot(): View = root

    /** A row with no text is hidden. */
    fun executeBindings(variables: Map<String, Any?>) {
        bindRow(urlText, variables["companyUrlText"] as String?, variables["onUrlClick"] as View.OnClickListener?)
        bindRow(locationText, variables["companyLocationText"] as String?, variables["onLocationClick"] as View.OnClickListener?)
    }

    private fun bindRow(row: TextView, text: String?, onClick: View.OnClickListener?) {
        row.text = text
        row.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        row.setOnClickListener(onClick)
    }
}
