package rows

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** The binding of a detail row: description and an action button. */
class DetailHolder(
    @JvmField val rootView: View,
    @JvmField val descriptionView: TextView,
    @JvmField val actionButton: Button,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
