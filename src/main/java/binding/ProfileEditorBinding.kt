package binding

import android.view.View
import androidx.viewbinding.ViewBinding

/** The binding of a certificate editor, or of the profile header: inputs, avatar, cover, name and buttons. */
class ProfileEditorBinding(
    @JvmField val rootView: View,
    @JvmField val subtitle: View,
    @JvmField val urlInputLayout: View,
    @JvmField val acquireTimeInputLayout: View,
    @JvmField val avatar: View,
    @JvmField val cover: View,
    @JvmField val submitButton: View,
    @JvmField val name: View,
    @JvmField val editButton: View,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
