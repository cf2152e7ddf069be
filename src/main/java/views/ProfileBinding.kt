package views

import android.view.View
import androidx.viewbinding.ViewBinding

/** The binding of a company's home values list, or of a counted row: the list (or count text) and its container. */
class ProfileBinding(
    @JvmField val rootView: View,
    @JvmField val recyclerView: View,
    @JvmField val container: View,
) : ViewBinding {
    /** The values widget's form (HomeValuesView): its root, the merged binding's kind, and the list. */
    constructor(rootView: View, @Suppress("UNUSED_PARAMETER") kind: Int, recyclerView: View) : this(rootView, recyclerView, rootView)

    override fun getRoot(): View = rootView
}
