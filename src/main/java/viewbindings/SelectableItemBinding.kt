package viewbindings

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The binding of the selectable item (SelectableItemView): divider, check icon and label. */
class SelectableItemBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val divider: View,
    @JvmField val checkIcon: ImageView,
    @JvmField val label: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
