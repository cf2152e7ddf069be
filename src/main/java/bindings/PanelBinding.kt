package bindings

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** The views of the panel: its message line. */
class PanelBinding(@JvmField val root: FrameLayout, @JvmField val messageText: TextView) : ViewBinding {
    override fun getRoot(): View = root
}
