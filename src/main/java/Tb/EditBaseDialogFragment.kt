package Tb

import androidx.fragment.app.DialogFragment

/**
 * Base of the statement editor: a full-screen dialog fragment whose style is set before it is
 * shown.
 */
abstract class EditBaseDialogFragment : DialogFragment() {
    fun setDialogStyle(themeResId: Int) {
        setStyle(STYLE_NORMAL, themeResId)
    }
}
