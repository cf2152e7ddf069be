package toolbar

import android.view.MenuItem

/** An item of a screen's toolbar menu that the screen shows or hides as its state changes. */
class ToolbarItem(private val item: MenuItem) {
    fun show() {
        item.isVisible = true
    }

    fun hide() {
        item.isVisible = false
    }
}
