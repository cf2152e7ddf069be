package sheet

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * View binding of a sheet's title with "not now" and submit buttons.
 */
class NodeChain(
    @JvmField val root: View,
    @JvmField val titleText: View,
    @JvmField val notNowButton: View,
    @JvmField val submitButton: View,
) : ViewBinding {
    override fun getRoot(): View = root
}
