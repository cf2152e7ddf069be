package highlight

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** The binding of a text in which one part can be highlighted. */
class HighlightBinding(
    @JvmField val root: View,
    @JvmField val textView: TextView,
) : ViewBinding {
    override fun getRoot(): View = root
}
