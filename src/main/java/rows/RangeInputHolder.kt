package rows

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** The binding of a period form: start and end inputs, delete icon and submit button. */
class RangeInputHolder(
    @JvmField val rootView: View,
    @JvmField val startInput: TextView,
    @JvmField val endInput: TextView,
    @JvmField val deleteIcon: View,
    @JvmField val submitButton: View,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
