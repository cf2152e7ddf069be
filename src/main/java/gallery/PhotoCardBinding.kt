package gallery

import android.view.View

/**
 * The views of a photo card. The item's values are kept in the root view's tag map;
 * bind applies them to the views through the binder the item's owner supplies.
 */
class PhotoCardBinding(val root: View, private val binder: (PhotoCardBinding) -> Unit) {
    fun bind() {
        binder(this)
    }
}
