/*
 * Holds the views of a candidacy's detail action row: the container and the detail button inside
 * the root layout.
 */
package databinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/** The views of a candidacy's detail action (DetailActionView, layout epoxy_view_detail_action). */
class EpoxyViewDetailActionBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val container: ConstraintLayout,
    @JvmField val detailButton: MaterialButton,
    @JvmField val kind: Int,
) : ViewBinding {
    /**
     * The root is the view that is inflated for the row and handed back to Epoxy.
     */
    override fun getRoot(): View = root
}
