package figurecard

import android.view.View
import androidx.viewbinding.ViewBinding

/** The binding of a figure card: a key number with its prefix and suffix over a background. */
class MeetupHeldAtBinding(
    @JvmField val rootView: View,
    @JvmField val card: View,
    @JvmField val backgroundImage: View,
    @JvmField val titleText: View,
    @JvmField val durationText: View,
    @JvmField val prefixText: View,
    @JvmField val figureText: View,
    @JvmField val suffixText: View,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
