package itembinding

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * View binding of a list item with a leading, middle and trailing view and three texts (used for experiences and skills).
 */
class MeetupHeldAtBinding(
    @JvmField val root: View,
    @JvmField val leadingView: View,
    @JvmField val middleView: View,
    @JvmField val trailingView: View,
    @JvmField val captionText: View,
    @JvmField val bodyText: View,
    @JvmField val secondaryText: View,
) : ViewBinding {
    override fun getRoot(): View = root
}
