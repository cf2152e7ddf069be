package bindingcallbacks

import app.ui.ProjectImageBinder
import bindings.ScreenBinding
import com.milarex.android.visit.data.api.entity.v2.CaptionedImageApiEntity
import com.milarex.android.visit.project.ui.ProjectFragment
import java.lang.ref.WeakReference

/** Opens the clicked image of the project's gallery (kind 18): (index, image). */
class WeakRefBindingCallback(
    private val reference: WeakReference<ProjectFragment>,
    private val kind: Int,
    private val binding: ScreenBinding,
) : (Any, Any) -> Unit {
    override fun invoke(index: Any, image: Any) {
        check(kind == 18) { "WeakRefBindingCallback kind $kind" }
        val fragment = reference.get() ?: return
        val url = (image as CaptionedImageApiEntity).url ?: return
        ProjectImageBinder.openImage(fragment, binding, null, url)
    }
}
