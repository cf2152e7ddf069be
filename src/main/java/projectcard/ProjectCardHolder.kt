package projectcard

import android.view.View
import androidx.viewbinding.ViewBinding

/** The binding of a project card: title, company, labels and image. */
class ProjectCardHolder(
    @JvmField val rootView: View,
    @JvmField val titleText: View,
    @JvmField val companyNameText: View,
    @JvmField val container: View,
    @JvmField val companyLabelText: View,
    @JvmField val projectLabelText: View,
    @JvmField val projectImage: View,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
