package holders

import android.view.View
import android.widget.ImageView
import androidx.viewbinding.ViewBinding

/** The binding of a social profile icon. */
class SectionId(
    @JvmField val rootView: View,
    @JvmField val iconView: ImageView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
