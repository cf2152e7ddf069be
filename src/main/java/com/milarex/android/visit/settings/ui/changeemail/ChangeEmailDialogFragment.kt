package com.milarex.android.visit.settings.ui.changeemail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.dispatch.DispatchLambda
import app.settings.changeemail.ChangeEmailAction
import app.settings.changeemail.ChangeEmailViewModel
import com.milarex.android.visit.R
import factories.ViewModelFactories
import gallery.DispatchingClickListener
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The dialog that changes the account's e-mail address; its submit button submits the address. An
 * invalid address shows an error on the field; the server's answer is shown by DispatchLambda kind 4
 * (a toast and back, or a snackbar).
 */
class ChangeEmailDialogFragment : DialogFragment() {
    val viewModel: Lazy<ChangeEmailViewModel> = viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ChangeEmailDialogBinding.inflate(inflater, container)
        binding.email.doAfterTextChanged { viewModel.value.dispatch(ChangeEmailAction.UpdateEmail(it.toString())) }
        binding.submitButton.setOnClickListener(DispatchingClickListener(7, this))
        viewModel.value.state
            .onEach { binding.emailLayout.error = if (it.isInvalid) getString(R.string.login_error_email_invalid) else null }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        val showResult = DispatchLambda(this, 4, binding)
        viewModel.value.results
            .onEach { showResult(it) }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        return binding.root
    }

    /** viewModels() above resolves through this factory, which builds ChangeEmailViewModel with the AccountsApi. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.forFragment(this, super.defaultViewModelProviderFactory)
}
