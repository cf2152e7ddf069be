package alert

import android.content.Context
import androidx.appcompat.app.AlertDialog
import controller.DialogParams

/** An alert dialog builder whose [params] are applied when the dialog is created. */
class DialogBuilder(context: Context) : AlertDialog.Builder(context) {
    val params: Any = DialogParams()

    override fun create(): AlertDialog {
        (params as DialogParams).message?.let { setMessage(it) }
        return super.create()
    }
}
