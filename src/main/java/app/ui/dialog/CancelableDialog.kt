package app.ui.dialog

import android.content.Context
import androidx.appcompat.app.AppCompatDialog

/** A dialog that its close button cancels, as a tap outside or back does. */
class CancelableDialog(context: Context, theme: Int = 0) : AppCompatDialog(context, theme) {
    init {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }
}
