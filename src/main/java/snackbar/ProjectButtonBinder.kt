package snackbar

import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.milarex.android.visit.R

/** Shows an error under a screen's root view. */
object ProjectButtonBinder {
    /** R8's default-argument form: [mask] tells which of the optional arguments were left out. */
    @JvmStatic
    fun showError(root: View, error: Throwable?, action: Any?, mask: Int) {
        val message = error?.message ?: root.context.getString(R.string.error_general)
        Snackbar.make(root, message, Snackbar.LENGTH_LONG).show()
    }
}
