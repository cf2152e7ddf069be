package keyboard

import android.view.View
import app.ui.helpers.ViewHelpers

/** The soft keyboard. */
object Keyboard {
    /** Closes the soft keyboard of [view]'s window. */
    fun hide(view: View) = ViewHelpers.hideKeyboard(view)
}
