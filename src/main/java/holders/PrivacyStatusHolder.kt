package holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** The binding of a privacy status choice: icon, title, subtitle and check icon. */
class PrivacyStatusHolder(
    @JvmField val rootView: View,
    @JvmField val icon: ImageView,
    @JvmField val title: TextView,
    @JvmField val subtitle: TextView,
    @JvmField val checkIcon: View,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
