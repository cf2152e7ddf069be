/*
 * Hosts the e-mail welcome screen. It builds the binding from its view, opens
 * PasswordDialogFragment from the password button, and watches the view model's state in two ways.
 * The e-mail and loading flag go to DispatchFunction. The onboarding flow starts the first time
 * the login state becomes Loaded. onboardingFlow must be assigned before that first Loaded value
 * arrives, or the lateinit read throws.
 */
package com.milarex.android.visit.onboarding.ui.welcome

import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import app.login.CreateProfileViewModel
import app.profile.occupation.DispatchFunction
import app.state.Loaded
import com.milarex.android.visit.onboarding.R
import emailui.EmailWelcomeBinding
import factories.ViewModelFactories
import loadable.Loading
import onboarding.OnboardingFlow
import welcome.EmailWelcomeState

/**
 * The welcome screen of an e-mail sign-up (its argument user_email is the address signed up
 * with): it asks for the account's password in [PasswordDialogFragment], which shares its view
 * model, and starts onboarding once the password is set. Its binding lives while its view does.
 */
class EmailWelcomeFragment : Fragment(R.layout.fragment_onboarding_email_welcome) {
    private var viewBinding: EmailWelcomeBinding? = null

    lateinit var onboardingFlow: OnboardingFlow

    /**
     * This flag lives on the fragment, not the view, so initSteps runs once per fragment instance.
     * A recreated view's new observer emits true again, and the flag stops a second start.
     */
    private var onboardingStarted = false

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.fragmentFactory(this, super.defaultViewModelProviderFactory)

    val viewModel: CreateProfileViewModel by viewModels()

    /**
     * Throws IllegalStateException outside onViewCreated..onDestroyView, where viewBinding is
     * null.
     */
    fun binding(): EmailWelcomeBinding = checkNotNull(viewBinding) { "EmailWelcomeFragment has no view" }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = EmailWelcomeBinding(view as CoordinatorLayout).also { viewBinding = it }
        binding.passwordButton.setOnClickListener { PasswordDialogFragment().show(childFragmentManager, null) }
        viewModel.checkInitialized()
        // distinctUntilChanged passes only changes to the e-mail and loading pair, not every state
        // update.
        viewModel.stateLiveData.map { EmailWelcomeState(it.email, it.loginState is Loading) }.distinctUntilChanged()
            .observe(viewLifecycleOwner) { DispatchFunction(8, this).invoke(it) }
        viewModel.stateLiveData.map { it.loginState is Loaded<*> }.distinctUntilChanged().observe(viewLifecycleOwner) { set ->
            if (set && !onboardingStarted) {
                onboardingStarted = true
                onboardingFlow.initSteps()
            }
        }
    }

    override fun onDestroyView() {
        // Drops the destroyed view's binding, so binding() throws until the next onViewCreated.
        viewBinding = null
        super.onDestroyView()
    }
}
