package skillsui

import androidx.fragment.app.DialogFragment

/**
 * Base of the add skill dialog: a full-screen dialog fragment whose style is set before it is
 * shown.
 */
abstract class AddSkillDialogFragmentBase : DialogFragment() {
    /** Sets the dialog's style. */
    fun s0(themeResId: Int) {
        setStyle(STYLE_NORMAL, themeResId)
    }
}
