package companyrow

import android.view.View
import androidx.viewbinding.ViewBinding

/** The binding of a project's image gallery. */
class ProjectImagesHolder(
    @JvmField val rootView: View,
    @JvmField val projectImages: View,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
