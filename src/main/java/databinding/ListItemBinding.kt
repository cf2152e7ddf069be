package databinding

import android.view.View

/**
 * The views of a list item. The item's values are kept in the root view's tag map;
 * bind applies them to the views through the binder the item's owner supplies.
 */
class ListItemBinding(val root: View, private val binder: (ListItemBinding) -> Unit) {
    fun bind() {
        binder(this)
    }
}
