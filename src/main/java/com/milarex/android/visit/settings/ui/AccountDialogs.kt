package com.milarex.android.visit.settings.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.milarex.android.visit.R
import com.milarex.android.visit.ui.main.MainActivity
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import retrofit2.HttpException
import settings.SettingsEventHandlerImpl

/** The settings screen's view model (the settings fragment's, under these dialogs), which they act through. */
private fun DialogFragment.settings(): SettingsEventHandlerImpl =
    ViewModelProvider(parentFragmentManager.fragments.first { it is SettingsFragment })[SettingsEventHandlerImpl::class.java]

/** Runs [action] when the dialog's positive button is tapped, keeping the dialog open until it ends. */
private fun DialogFragment.onConfirm(dialog: AlertDialog, action: suspend () -> Unit) {
    dialog.setOnShowListener {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener { lifecycleScope.launch { action() } }
    }
}

/**
 * Asks for the password of [currentEmail] (the argument) before logging out; once the accounts
 * server accepts it the session ends and the app goes back to its start (the sign-in screen).
 */
class PasswordConfirmDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val password = EditText(requireContext()).apply {
            hint = getString(R.string.settings_password_hint)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.settings_logout_confirm_title)
            .setView(password)
            .setPositiveButton(R.string.settings_logout, null)
            .setNegativeButton(android.R.string.cancel, null)
            .create()
        onConfirm(dialog) {
            try {
                settings().logOut(requireArguments().getString("currentEmail")!!, password.text.toString())
                (requireActivity() as MainActivity).navigateToRoot()
            } catch (e: CancellationException) {
                throw e
            } catch (e: HttpException) {
                password.error = getString(if (e.code() == 401) R.string.settings_wrong_password else R.string.error_general)
            } catch (e: IOException) {
                password.error = getString(R.string.error_general)
            }
        }
        return dialog
    }
}

/** Asks before deleting the account; once deleted, the settings screen is told (REQUEST_KEY_DELETE_ACCOUNT). */
class DeleteAccountDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.settings_delete_account)
            .setMessage(R.string.settings_delete_account_message)
            .setPositiveButton(R.string.settings_delete, null)
            .setNegativeButton(android.R.string.cancel, null)
            .create()
        onConfirm(dialog) {
            try {
                settings().deleteAccount()
                setFragmentResult("REQUEST_KEY_DELETE_ACCOUNT", Bundle())
                dismiss()
            } catch (e: CancellationException) {
                throw e
            } catch (e: HttpException) {
                dialog.setMessage(getString(R.string.error_general))
            } catch (e: IOException) {
                dialog.setMessage(getString(R.string.error_general))
            }
        }
        return dialog
    }
}
