package binding

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** The views of a project row: its title. */
class ProjectItemBinding(@JvmField val root: View, @JvmField val titleText: TextView) : ViewBinding {
    override fun getRoot(): View = root
}
