package app.ui.helpers

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

// The first commit's app/ui/helpers/ViewHelpers.kt (top-level Compose helpers) is out of the build;
// this file holds the ViewHelpers object the dropdown clicks call.

/** Keyboard helpers of the app's views. */
object ViewHelpers {
    /** Hides the soft keyboard shown for the view's window. */
    @JvmStatic
    fun hideKeyboard(view: View) {
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
