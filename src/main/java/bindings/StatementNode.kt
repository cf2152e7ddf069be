package bindings

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * View binding of the statement row: avatar, text, edit button and expand text.
 */
class StatementNode(
    @JvmField val root: View,
    @JvmField val avatarImage: View,
    @JvmField val statementText: View,
    @JvmField val editButton: View,
    @JvmField val expandText: View,
) : ViewBinding {
    override fun getRoot(): View = root
}
