package floating

import android.view.View
import androidx.viewbinding.ViewBinding

/** The binding of an item picker: create button, the list, empty text, submit button and progress. */
class ProfileFloatingBinding(
    @JvmField val rootView: View,
    @JvmField val createFab: View,
    @JvmField val list: View,
    @JvmField val emptyText: View,
    @JvmField val submitFab: View,
    @JvmField val submitProgress: View,
    @JvmField val loadingProgress: View,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
