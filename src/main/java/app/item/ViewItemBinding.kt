package app.item

import android.view.View
import androidx.viewbinding.ViewBinding
import ui.actionlist.util.tags

/** The binding of a plain view item; its props are kept in the root view's tag. */
class ViewItemBinding(@JvmField val root: View) : ViewBinding {
    override fun getRoot(): View = root

    /** Applies the props: the row's click listener. */
    fun bind() {
        root.setOnClickListener(tags()["onClick"] as? View.OnClickListener)
    }
}
