package binding

import android.view.View
import androidx.viewbinding.ViewBinding

/** The binding of a member card: avatar, name, headline, introduction and submit button. */
class ProfileCardBinding(
    @JvmField val rootView: View,
    @JvmField val avatar: View,
    @JvmField val name: View,
    @JvmField val headline: View,
    @JvmField val introduction: View,
    @JvmField val submitButton: View,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
