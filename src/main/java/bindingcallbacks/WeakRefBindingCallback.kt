/*
 * Handles a click on a gallery image. It reads the project from the fragment's view model,
 * rebuilds the whole image list, and navigates to the gallery pager dialog at the clicked
 * position.
 */
package bindingcallbacks

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.project.ProjectViewState
import bindings.ScreenBinding
import com.milarex.android.visit.R
import com.milarex.android.visit.project.ui.ProjectFragment
import com.milarex.android.visit.project.ui.gallery.GalleryImage
import gallery.galleryImages
import java.lang.ref.WeakReference

/** Opens the project's gallery full screen at the clicked image (kind 18): (index, image). */
class WeakRefBindingCallback(
    private val reference: WeakReference<ProjectFragment>,
    private val kind: Int,
    private val binding: ScreenBinding,
) : (Any, Any) -> Unit {
    override fun invoke(index: Any, image: Any) {
        check(kind == 18) { "WeakRefBindingCallback kind $kind" }
        // The fragment is held weakly, so a click that arrives after it is gone does nothing. So
        // does a state with no project.
        val fragment = reference.get() ?: return
        val project = (fragment.projectDetailViewModel.currentState as ProjectViewState).project ?: return
        // Every gallery entry must have a url; a null one throws NullPointerException.
        val images = project.galleryImages().map { GalleryImage(it.url!!, it.caption) }.toTypedArray()
        // index must be an Int, or the cast throws. The image argument is not needed, because the
        // list comes from the project.
        fragment.findNavController().navigate(R.id.gallery_pager_dialog, bundleOf("images" to images, "index" to index as Int))
    }
}
