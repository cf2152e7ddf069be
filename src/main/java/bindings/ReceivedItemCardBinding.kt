package bindings

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * View binding of a received item card: title with lock icon and receive time.
 */
class ReceivedItemCardBinding(
    @JvmField val card: View,
    @JvmField val titleText: View,
    @JvmField val receiveTimeText: View,
) : ViewBinding {
    override fun getRoot(): View = card
}
