package viewbinding

import android.view.View

/**
 * The views of a project list item. The item's values are kept in the root view's tag map;
 * bind applies them to the views through the binder the item's owner supplies.
 */
class ProjectItemBinding(val root: View, private val binder: (ProjectItemBinding) -> Unit) {
    fun bind() {
        binder(this)
    }
}
