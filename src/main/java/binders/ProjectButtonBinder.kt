package binders

import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.milarex.android.visit.R

object ProjectButtonBinder {
    /**
     * Shows [error] in a snackbar on [view]: [message] when one is given, otherwise the error's own
     * message or a general one. [defaults] is the mask of the arguments left at their defaults
     * (4: message).
     */
    @JvmStatic
    fun showError(view: View, error: Throwable, message: CharSequence?, defaults: Int) {
        val text = message.takeIf { defaults and 4 == 0 }
            ?: error.localizedMessage
            ?: view.context.getString(R.string.error_general)
        Snackbar.make(view, text, Snackbar.LENGTH_LONG).show()
    }
}
