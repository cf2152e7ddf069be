package views

import android.view.View
import androidx.viewbinding.ViewBinding

/** The binding of a member's avatar. */
class UserBinding(
    @JvmField val rootView: View,
    @JvmField val avatar: View,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
