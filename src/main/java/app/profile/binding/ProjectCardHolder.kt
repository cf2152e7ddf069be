package app.profile.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** The binding of a project row: logo, company and title. */
class ProjectCardHolder(
    @JvmField val rootView: View,
    @JvmField val logo: ImageView,
    @JvmField val company: TextView,
    @JvmField val titleView: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
