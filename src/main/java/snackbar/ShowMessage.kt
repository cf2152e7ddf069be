package snackbar

import android.view.View

/** Shows [message] in a snackbar under this view; R8's default-argument form (mask). */
fun View.showMessage(message: CharSequence, actionText: CharSequence?, mask: Int) =
    H4.ProjectScaffold.showMessage(this, message, actionText, mask)
