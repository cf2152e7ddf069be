/*
 * Builds the password dialog from its layout and wires it to the view model it shares with its
 * parent fragment. Text edits dispatch UpdatePassword, and the toggle dispatches
 * TogglePasswordVisibility. The submit button and the keyboard's Go action both dispatch
 * CandidacyDatabase. A single state observer then sets every widget from the latest state: the
 * e-mail, the visibility, the button, the progress, the error and the dismissal.
 */
package com.milarex.android.visit.onboarding.ui.welcome

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.login.CandidacyDatabase
import app.login.CreateProfileViewModel
import app.login.TogglePasswordVisibility
import app.login.UpdatePassword
import com.google.android.material.textfield.TextInputLayout
import com.milarex.android.visit.onboarding.R
import loadable.CountryEntityModel
import loadable.Failure
import loadable.Loading

/**
 * The dialog that asks for the password of an e-mail sign-up, over [EmailWelcomeFragment] whose
 * view model it shares: the address, the password (shown or hidden) and its submit button, which
 * sets the password through the view model's sign-up. It closes once the password is set.
 */
class PasswordDialogFragment : DialogFragment() {
    /**
     * requireParentFragment ties the view model to the fragment that showed this dialog through
     * its childFragmentManager. Shown from any other manager, the lookup throws.
     */
    val viewModel: CreateProfileViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_onboarding_password, container, false)
        val email = view.findViewById<TextView>(R.id.password_dialog_email)
        val layout = view.findViewById<TextInputLayout>(R.id.password_dialog_password_layout)
        val password = view.findViewById<EditText>(R.id.password_dialog_password)
        val toggle = view.findViewById<CheckedTextView>(R.id.password_dialog_visibility)
        val submit = view.findViewById<Button>(R.id.password_dialog_submit)
        val progress = view.findViewById<ProgressBar>(R.id.password_dialog_progress)

        // Every edit, including deletion and paste, dispatches the whole current text. The view
        // model always holds what is typed.
        password.doAfterTextChanged { viewModel.dispatch(UpdatePassword(it.toString())) }
        // Returns true only for Go, which consumes it. It dispatches only while submit is enabled,
        // so the keyboard follows the same conditions as the button.
        password.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_GO).also { if (it && submit.isEnabled) viewModel.dispatch(CandidacyDatabase) }
        }
        toggle.setOnClickListener { viewModel.dispatch(TogglePasswordVisibility) }
        submit.setOnClickListener { viewModel.dispatch(CandidacyDatabase) }

        viewModel.checkInitialized()
        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            email.text = state.email
            // The caret stays where it was when the password is shown or hidden.
            val selection = password.selectionEnd
            password.transformationMethod =
                if (state.isPasswordVisible) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            password.setSelection(selection)
            toggle.isChecked = state.isPasswordVisible
            toggle.setText(if (state.isPasswordVisible) R.string.password_dialog_hide else R.string.password_dialog_show)
            // Submit needs a valid password and no request that is running (Loading) or finished
            // (CountryEntityModel).
            submit.isEnabled = state.isPasswordValid && state.loginState !is Loading && state.loginState !is CountryEntityModel
            progress.isVisible = state.loginState is Loading
            // Only a Failure shows an error: its exception's localized message, or the generic
            // text when that is null. Any other state sets null, which clears the error.
            layout.error = (state.loginState as? Failure)?.error?.let { it.localizedMessage ?: getString(R.string.error_generic) }
            if (state.loginState is CountryEntityModel) dismiss()
        }
        return view
    }
}
