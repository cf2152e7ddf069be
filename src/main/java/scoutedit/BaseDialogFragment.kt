package scoutedit

import androidx.fragment.app.DialogFragment

/** Base of the scout status editor: a dialog fragment that closes itself once a status is chosen. */
abstract class BaseDialogFragment : DialogFragment() {
    /** Closes the dialog (R8's name of dismiss, as the merged callbacks call it). */
    fun o0() = dismiss()

    /** Extra analytics parameters of the screen; none by default. */
    open val extras: Map<String, String>? get() = null
}
