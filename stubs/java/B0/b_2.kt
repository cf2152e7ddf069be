// Stand-in for androidx.appcompat's AlertDialog.Builder under its minified name B0.b_2: k sets the
// message, m the positive button, l the negative button, e creates the dialog.
package B0

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

class b_2(context: Context) : AlertDialog.Builder(context) {
    fun k(messageId: Int): b_2 = apply { setMessage(messageId) }

    fun m(textId: Int, listener: DialogInterface.OnClickListener?): b_2 = apply { setPositiveButton(textId, listener) }

    fun l(textId: Int, listener: DialogInterface.OnClickListener?): b_2 = apply { setNegativeButton(textId, listener) }

    fun e(): AlertDialog = create()
}
