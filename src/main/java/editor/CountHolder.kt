/*
 * Binds a count: getRoot gives the root view, and countView holds the text to set.
 */
package editor

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** The binding of a count. */
class CountHolder(
    @JvmField val rootView: View,
    @JvmField val countView: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
