package app.util3

import android.view.View
import api.VisitApi
import com.milarex.android.visit.data.api.entity.v2.UpdateProfileItem
import androidx.viewbinding.ViewBinding
import io.reactivex.rxjava3.core.Completable
import app.ui.bind.ViewBinderTask

/**
 * A generated single-view binding that R8 merged with other roles under this name: the layout's
 * root, which binding it is (kind), and the bound view. As the "add links" row's binding
 * (rows.AddLinksHolder) the bound view is the label.
 */
class ReportFormUrlUseCase(
    @JvmField val root: Any,
    @JvmField val kind: Int,
    @JvmField val view: Any,
) : ViewBinding {
    /** The bound view's root. */
    val containerView: View get() = root as View

    /** The layout's root, as the company home tab's portfolio widget posts its binding on it. */
    val rootView: View get() = root as View

    override fun getRoot(): View = root as View

    val label: View get() = view as View

    /** Binds the props in the root's tag with the view binder of this binding's [kind]. */
    fun bind() {
        ViewBinderTask(kind, this).run()
    }

    /** The profile repository's role: [root] is the VisitApi the change goes to. */
    fun updateOccupationType(item: UpdateProfileItem.OccupationType): Completable =
        (root as VisitApi).updateOccupationType(item.id)
}
