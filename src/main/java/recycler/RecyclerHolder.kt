package recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** The binding of a nested list. */
class RecyclerHolder(
    @JvmField val rootView: View,
    @JvmField val recycler: RecyclerView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
