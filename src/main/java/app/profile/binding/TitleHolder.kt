package app.profile.binding

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** The binding of a title row. */
class TitleHolder(
    @JvmField val rootView: View,
    @JvmField val titleText: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
