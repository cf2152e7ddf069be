package viewbindings

import android.view.View
import androidx.viewbinding.ViewBinding

/** The binding of a card showing two images. */
class ImagePairHolder(
    @JvmField val rootView: View,
    @JvmField val card: View,
    @JvmField val firstImage: View,
    @JvmField val secondImage: View,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
