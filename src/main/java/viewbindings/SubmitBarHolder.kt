package viewbindings

import android.view.View
import androidx.viewbinding.ViewBinding

/** The binding of a bar with a submit button. */
class SubmitBarHolder(
    @JvmField val rootView: View,
    @JvmField val submitButton: View,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
