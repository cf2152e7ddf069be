package messages

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** Shows a message under a screen's root view. */
object SnackbarHelper {
    /** R8's default-argument form: [mask] tells which of the optional arguments were left out. */
    @JvmStatic
    fun showMessage(root: View, message: CharSequence, action: Any?, mask: Int) {
        Snackbar.make(root, message, Snackbar.LENGTH_LONG).show()
    }
}
