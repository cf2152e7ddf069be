package profilebinding

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * View binding of the show_more_appendixes layout, whose root TextView is also the button.
 */
class ShowMoreAppendixesBinding(
    @JvmField val rootView: TextView,
    @JvmField val showMoreButton: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
