package app.util3

import android.view.View
import app.ui.bind.ViewBinderTask

/**
 * A generated single-view binding that R8 merged with other roles under this name: the layout's
 * root, which binding it is (kind), and the bound view.
 */
class ReportFormUrlUseCase(
    @JvmField val root: Any,
    @JvmField val kind: Int,
    @JvmField val view: Any,
) {
    /** The bound view's root. */
    val containerView: View get() = root as View

    /** Binds the props in the root's tag with the view binder of this binding's [kind]. */
    fun bind() {
        ViewBinderTask(kind, this).run()
    }
}
