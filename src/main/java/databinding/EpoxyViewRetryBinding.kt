package databinding

import android.view.View
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import uihelpers.getViewTagMap

/** The views of a list's retry row (RetryView, layout epoxy_view_retry). */
class EpoxyViewRetryBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val container: ConstraintLayout,
    @JvmField val refreshButton: ImageButton,
) : ViewBinding {
    override fun getRoot(): View = root
}

/** A retry row's values: the map in its root view's tag. */
fun EpoxyViewRetryBinding.getTagMap(): MutableMap<String, Any?> = getViewTagMap(this)
