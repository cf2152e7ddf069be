package app.list

import android.view.View
import androidx.viewbinding.ViewBinding
import ui.actionlist.util.tags

/** The binding of an item holding a nested list; its props are kept in the root view's tag. */
class RecyclerItemBinding(@JvmField val root: View) : ViewBinding {
    override fun getRoot(): View = root

    /** Applies the props: the row's click listener. */
    fun bind() {
        root.setOnClickListener(tags()["onClick"] as? View.OnClickListener)
    }
}
