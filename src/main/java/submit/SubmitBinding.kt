package submit

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * View binding of a submit button bar.
 */
class SubmitBinding(
    @JvmField val root: View,
    @JvmField val submitButton: View,
) : ViewBinding {
    override fun getRoot(): View = root
}
