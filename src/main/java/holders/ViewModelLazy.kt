package holders

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** The binding of the introduction: its text, and the input shown while it is empty. */
class ViewModelLazy(
    @JvmField val rootView: View,
    @JvmField val introductionView: TextView,
    @JvmField val introductionInputLayout: View,
    @JvmField val introductionInput: View,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
