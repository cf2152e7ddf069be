package com.milarex.android.visit.settings.ui.changeemail

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.settings.changeemail.ChangeEmailViewModel

/** The dialog that changes the account's e-mail address; its submit button submits the address. */
class ChangeEmailDialogFragment : DialogFragment() {
    val viewModel: Lazy<ChangeEmailViewModel> = viewModels()
}
