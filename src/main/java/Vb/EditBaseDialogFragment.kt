package Vb

import Fb.SizeCache
import android.content.Context
import android.widget.Toast
import com.milarex.android.visit.R
import com.milarex.android.visit.profile.ui.edit.mitaza.ProfileMitaZaEditDialogFragment

/**
 * Base of the visual output editor: the edit dialogs' full-screen dialog fragment, in the place of
 * Hilt's generated base of the @AndroidEntryPoint dialog (Hilt's processor output is not in the
 * sources): on attach it sets the editor's @Inject fields.
 */
abstract class EditBaseDialogFragment : Tb.EditBaseDialogFragment() {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (this as ProfileMitaZaEditDialogFragment).sizeCache = SizeCache()
    }

    /** Tells the user that a request failed. */
    fun showError(error: Throwable) {
        Toast.makeText(context, R.string.common_error_unsuccessful_request_message_unknown_error, Toast.LENGTH_SHORT).show()
    }

    fun showMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
