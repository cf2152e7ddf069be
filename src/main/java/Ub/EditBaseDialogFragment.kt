package Ub

import androidx.fragment.app.DialogFragment

/**
 * Base of the tagline and introduction editor: a full-screen dialog fragment whose style is set
 * before it is shown.
 */
abstract class EditBaseDialogFragment : DialogFragment() {
    fun setDialogStyle(themeResId: Int) {
        setStyle(STYLE_NORMAL, themeResId)
    }
}
