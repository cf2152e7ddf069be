/*
 * Draws the sign-in screen from InitialViewModel's LiveData and sends the user's choices back to
 * it. Each button gets an AuthButtonClickListener with its own kind, and the three ProviderSignIn
 * managers are made on attach. A provider screen's answer returns through onActivityResult, which
 * dispatches a sign-in or an error. Three observers split the work: one shows the continue-as or
 * sign-in buttons and the progress bar, one passes loading changes to AuthStateObserver, and one
 * hands each outcome to another AuthStateObserver and then marks it handled.
 */
package com.milarex.android.visit.onboarding.ui.initial

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.compose.runtime.currentComposer
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import app.onboarding.AuthButtonClickListener
import app.onboarding.AuthError
import app.onboarding.AuthStateObserver
import app.onboarding.AuthWithProvider
import app.onboarding.ContinueAs
import app.onboarding.InitialFragmentTextLambda
import bindings.InitialBinding
import factories.ViewModelFactories
import com.milarex.android.visit.account.provider.AuthProvider
import com.milarex.android.visit.onboarding.data.AuthProviderResult
import loadable.Loading
import signin.ProviderSignIn

/**
 * The sign-in screen: LinkedIn, Google and Facebook sign in through their provider screens, e-mail
 * opens the log-in and sign-up dialog; a user still signed in here may continue instead. Failures
 * show as a snackbar or a dialog (AuthStateObserver).
 */
class InitialFragment : Fragment() {
    /** Animates the sign-in buttons' layout changes (SyncLambda kind 3). */
    val transition: android.transition.Transition = android.transition.ChangeBounds()

    /**
     * Set in onAttach, so reading them earlier throws.
     */
    lateinit var linkedInManager: ProviderSignIn
    lateinit var googleManager: ProviderSignIn
    lateinit var facebookManager: ProviderSignIn

    /**
     * Loaded on first use, which needs an attached context.
     */
    val fadeInAnimation: Animation by lazy { AnimationUtils.loadAnimation(requireContext(), android.R.anim.fade_in) }

    val viewModel: InitialViewModel by viewModels()

    /** The screen's view model comes from the app's view-model component (app.callback.ViewModelComponent). */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.fragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        linkedInManager = ProviderSignIn(AuthProvider.LINKED_IN)
        googleManager = ProviderSignIn(AuthProvider.GOOGLE_ONE_TIME)
        facebookManager = ProviderSignIn(AuthProvider.FACEBOOK)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = InitialBinding.inflate(inflater, container, false)
        // Kinds 0 to 5 go, in order, to the LinkedIn, continue-as, other-account, e-mail, Google
        // and Facebook buttons.
        binding.linkedInButton.setOnClickListener(AuthButtonClickListener(this, 0))
        binding.continueAsButton.setOnClickListener(AuthButtonClickListener(this, 1))
        binding.otherAccountButton.setOnClickListener(AuthButtonClickListener(this, 2))
        binding.emailButton.setOnClickListener(AuthButtonClickListener(this, 3))
        binding.googleButton.setOnClickListener(AuthButtonClickListener(this, 4))
        binding.facebookButton.setOnClickListener(AuthButtonClickListener(this, 5))
        binding.messageText.setContent { InitialFragmentTextLambda(this, 1).invoke(currentComposer, 0) }

        viewModel.state.observe(viewLifecycleOwner) { state ->
            val continuing = state.displayMode is ContinueAs
            binding.messageText.isVisible = state.isTextMessageVisible
            binding.continueAsButton.isVisible = continuing
            binding.otherAccountButton.isVisible = continuing
            // The four sign-in buttons show exactly when the continue-as pair is hidden.
            for (button in listOf(binding.linkedInButton, binding.googleButton, binding.facebookButton, binding.emailButton)) {
                button.isVisible = !continuing
            }
            val authenticating = state.authenticatingState is Loading
            binding.progressBar.isVisible = authenticating
            // Only hides the loading view; showing it is left to the loading observer below.
            if (!authenticating) binding.loadingView.visibility = View.GONE
        }
        val showLoading = AuthStateObserver(binding, this)
        // distinctUntilChanged passes only changes of the loading flag, so a state update that
        // keeps the flag does not call showLoading again.
        viewModel.state.map { it.authenticatingState is Loading }.distinctUntilChanged()
            .observe(viewLifecycleOwner) { showLoading(it) }
        val showOutcome = AuthStateObserver(this, binding)
        viewModel.outcomes.observe(viewLifecycleOwner) { outcome ->
            if (outcome != null) {
                showOutcome(outcome)
                // Resets the outcome to null so a recreated view does not handle it twice. The
                // null then reaches this observer and is skipped.
                viewModel.onOutcomeHandled()
            }
        }
        return binding.root
    }

    /** A provider screen's answer: its token signs in, its error shows; a cancel changes nothing. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each request code maps to its provider and to the extra key its result comes under. Any
        // other code returns before the extras are read.
        val (provider, resultKey) = when (requestCode) {
            1923 -> AuthProvider.LINKED_IN to "result"
            5501 -> AuthProvider.GOOGLE_ONE_TIME to "result"
            2811 -> AuthProvider.FACEBOOK to "auth_result"
            else -> return
        }
        val result = data?.getSerializableExtra(resultKey) as AuthProviderResult?
        val error = data?.getSerializableExtra("error") as Throwable?
        when {
            // An OK result with a token wins over an error extra; an error is still reported when
            // the result code is not OK.
            resultCode == Activity.RESULT_OK && result != null -> viewModel.dispatch(AuthWithProvider(provider, result))
            error != null -> viewModel.dispatch(AuthError(provider, error))
        }
    }

    /**
     * Both throw while the fragment is not attached.
     */
    fun d0(): Context = requireContext()

    fun b0(): FragmentActivity = requireActivity()
}
