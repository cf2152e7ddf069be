package viewbindings

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The binding of the occupation type item (OccupationItemView): check icon, icon and label. */
class OccupationItemBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val checkIcon: ImageView,
    @JvmField val icon: ImageView,
    @JvmField val label: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
