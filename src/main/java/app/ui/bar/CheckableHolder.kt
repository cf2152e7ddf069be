package app.ui.bar

import android.app.Dialog

/** A sheet whose rows close it once chosen. */
class CheckableHolder(@JvmField val dialog: Dialog) {
    /** Closes the sheet; reason says what closed it (1: a row was chosen). */
    fun dismiss(@Suppress("UNUSED_PARAMETER") reason: Int) = dialog.dismiss()
}
