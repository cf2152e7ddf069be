/*
 * Inflates the change-email dialog's layout and looks up its three children by id, pairing them
 * with the root as a support Binding for the fragment.
 */
package com.milarex.android.visit.settings.ui.changeemail

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.textfield.TextInputLayout
import com.milarex.android.visit.R
import support.Binding

/** The view binding of the change-email dialog (dialog_change_email): the address field and the submit button. */
class ChangeEmailDialogBinding(
    override val root: CoordinatorLayout,
    @JvmField val emailLayout: TextInputLayout,
    @JvmField val email: EditText,
    @JvmField val submitButton: Button,
) : Binding {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): ChangeEmailDialogBinding {
            // attachToRoot is false, so the parent only supplies layout params and the caller
            // returns the root; the cast fails if the layout's root is not a CoordinatorLayout.
            val root = inflater.inflate(R.layout.dialog_change_email, parent, false) as CoordinatorLayout
            // Each id must exist in dialog_change_email, because the constructor's non-null
            // parameters reject a missing view.
            return ChangeEmailDialogBinding(
                root, root.findViewById(R.id.change_email_layout), root.findViewById(R.id.change_email_input), root.findViewById(R.id.change_email_submit),
            )
        }
    }
}
