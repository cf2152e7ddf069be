package nodes

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * View binding of a form's submit button.
 */
class FormNode(
    @JvmField val root: View,
    @JvmField val submitButton: View,
) : ViewBinding {
    override fun getRoot(): View = root
}
