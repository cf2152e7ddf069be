package keyboard

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.getSystemService

/**
 * Opens the soft keyboard for this (focused) view.
 */
fun View.showKeyboard() {
    context.getSystemService<InputMethodManager>()?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/** Opens the soft keyboard for this view, which has just taken the focus. */
fun View.requestKeyboard() = showKeyboard()
