package databinding

import android.view.View
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import com.google.android.material.button.MaterialButton

/** The views of a candidacy's action banner (ActionBannerView, layout epoxy_view_action_banner). */
class EpoxyViewActionBannerBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val closeButton: ImageButton,
    @JvmField val container: ConstraintLayout,
    @JvmField val detailButton: MaterialButton,
) : ViewBinding {
    override fun getRoot(): View = root

    /** Hands the close and detail buttons' taps to the listeners set ("onCloseClick", "onDetailClick"). */
    fun bind(values: Map<String, Any?>) {
        closeButton.setOnClickListener(modelClick(values["onCloseClick"]))
        detailButton.setOnClickListener(modelClick(values["onDetailClick"]))
    }
}

/** A row's model click listener as a view's click listener (the way Epoxy's generated models hand it on). */
@Suppress("UNCHECKED_CAST")
fun modelClick(listener: Any?): View.OnClickListener? =
    (listener as OnModelClickListener<EpoxyModel<*>, View>?)?.let { WrappedEpoxyModelClickListener(it) }
