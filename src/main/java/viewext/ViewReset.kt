package viewext

import android.view.View
import app.ui.ProjectImageBinder

/** Takes the focus from this view's window and hides the keyboard, before a dialog opens over it. */
fun View.reset() {
    ProjectImageBinder.hideKeyboard(this)
    rootView.findFocus()?.clearFocus()
}
