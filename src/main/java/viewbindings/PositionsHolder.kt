package viewbindings

import android.view.View
import androidx.viewbinding.ViewBinding

/** The binding of a company's other open positions: three buttons. */
class PositionsHolder(
    @JvmField val rootView: View,
    @JvmField val otherPositionsFirst: View,
    @JvmField val otherPositionsSecond: View,
    @JvmField val otherPositionsOthers: View,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
