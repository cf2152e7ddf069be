package keyboard

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.getSystemService

/** The soft keyboard. */
object Keyboard {
    /** Closes the soft keyboard of [view]'s window. */
    fun hide(view: View) {
        view.context.getSystemService<InputMethodManager>()?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
