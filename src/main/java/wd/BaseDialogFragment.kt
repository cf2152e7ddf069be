package wd

import androidx.fragment.app.DialogFragment

/** Base of the app's dialogs. */
open class BaseDialogFragment : DialogFragment() {
    /** Shows the dialog in the theme [themeResId] (normal style). */
    fun s0(themeResId: Int) {
        setStyle(STYLE_NORMAL, themeResId)
    }

    fun setThemeResource(themeResId: Int) = s0(themeResId)
}
