package formstate

import android.view.View
import androidx.viewbinding.ViewBinding

/** The binding of a card that opens its item. */
class ClickableCardHolder(
    @JvmField val rootView: View,
    @JvmField val card: View,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
