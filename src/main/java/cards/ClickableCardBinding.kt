package cards

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * View binding of a tappable card.
 */
class ClickableCardBinding(
    @JvmField val card: View,
) : ViewBinding {
    override fun getRoot(): View = card
}
