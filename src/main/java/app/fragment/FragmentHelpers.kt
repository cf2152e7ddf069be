package app.fragment

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/** Keyboard helpers of the app's fragments. */
object FragmentHelpers {
    /** Shows the soft keyboard for the fragment's focused view. */
    @JvmStatic
    fun showKeyboard(fragment: Fragment) {
        val view = fragment.view?.findFocus() ?: return
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
