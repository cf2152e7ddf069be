package app.profile.binding

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** The binding of an experience choice: title, summary and check icon. */
class ExperienceChoiceHolder(
    @JvmField val rootView: View,
    @JvmField val title: TextView,
    @JvmField val summary: TextView,
    @JvmField val checkIcon: View,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
