package app.profile.binding

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** The binding of a choice row: title and check icon. */
class ChoiceHolder(
    @JvmField val rootView: View,
    @JvmField val title: TextView,
    @JvmField val checkIcon: View,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
