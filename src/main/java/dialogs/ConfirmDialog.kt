/*
 * Builds and shows the alert in one call and keeps no reference to it.
 */
package dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.milarex.android.visit.R

/** Asks to confirm a deletion; [onConfirm] runs on yes. */
object ConfirmDialog {
    @JvmStatic
    fun show(context: Context, onConfirm: () -> Unit) {
        // Cancel has no listener, so it only closes the dialog; onConfirm is never called then.
        AlertDialog.Builder(context)
            .setMessage(R.string.experience_delete_confirm)
            .setPositiveButton(R.string.writing_output_delete) { _, _ -> onConfirm() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
