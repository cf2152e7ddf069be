package app.binding2

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** The binding of a project's summary tag: its text in a clickable root. */
class TaskItemBinding(
    @JvmField val root: View,
    @JvmField val textView: TextView,
) : ViewBinding {
    override fun getRoot(): View = root
}
