package holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** The binding of a work row: title, period, company logo or badge. */
class ImageFields(
    @JvmField val rootView: View,
    @JvmField val titleView: TextView,
    @JvmField val period: TextView,
    @JvmField val logo: ImageView,
    @JvmField val badge: View,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
