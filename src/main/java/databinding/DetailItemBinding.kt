package databinding

import android.view.View

/**
 * The views of a detail item. The item's values are kept in the root view's tag map;
 * bind applies them to the views through the binder the item's owner supplies.
 */
class DetailItemBinding(val root: View, private val binder: (DetailItemBinding) -> Unit) {
    fun bind() {
        binder(this)
    }
}
