/*
 * Runs a dialog that handles both e-mail log-in and sign-up on one screen. View listeners turn
 * each edit, keyboard action and click into an OnboardingEvent sent to AccountEditStore. The
 * store's state LiveData is split into per-field observers that set errors, progress, the title
 * and which sections are shown. One-off AccountEditEvents from the store's events stream hide the
 * fab, show a log-in error, navigate onward or open the password-reset page. On first creation,
 * onCreate starts the flow from the first state, and onActivityCreated dispatches Load after the
 * views and observers exist.
 */
package com.milarex.android.visit.onboarding.ui.initial

import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import app.browser.BrowserLauncher
import com.milarex.android.visit.onboarding.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.LoginSignupBinding
import dialog.DialogFragmentSetup
import i18n.LocaleSource
import constants.Constants
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import locale.LocaleProvider
import onboarding.AccountEditEvent
import app.onboarding.AccountEditStore
import onboarding.Load
import onboarding.OnboardingEvent
import onboarding.toNameOrder
import password.PasswordManager
import profile.actionlist.defaultTextStyle
import session.SessionManagerAtActivityScope
import tracking.SignupTracker
import u6.f_2

@AndroidEntryPoint
class LoginSignupDialogFragment : f_2() {

    /**
     * viewModels() scopes the store to this fragment, so it outlives configuration changes and
     * keeps the state built from earlier events.
     */
    val viewModel: AccountEditStore by viewModels()

    /**
     * Read lazily because resources are only reachable once the fragment is attached; the three
     * animated visibility observers share this duration.
     */
    private val animationDuration: Long by lazy {
        resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
    }

    // Injected by Hilt
    @Inject
    lateinit var sessionManager: SessionManagerAtActivityScope

    @Inject
    lateinit var signupTracker: SignupTracker

    @Inject
    lateinit var localeProvider: LocaleProvider

    /** The device's password manager: fills in and saves the e-mail log-in (Password*SuspendLambda). */
    @Inject
    lateinit var passwordManager: PasswordManager

    @Inject
    lateinit var visitConstants: Constants

    @Suppress("CyclomaticComplexMethod", "LongMethod")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without attaching it to the container, and the returned root
        // becomes the dialog content. The layout listener runs after every layout pass, so the
        // cover's offset follows the description's current height.
        val binding = LoginSignupBinding.inflate(inflater, container, false).also { b ->
            b.root.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                // Pulls the cover up by the height of the description
                b.cover.translationY = -b.description.height.toFloat()
            }

            // e-mail input
            b.emailEdit.doAfterTextChanged {
                // Each change sends the whole current text rather than a delta, so the store
                // always holds the latest value.
                viewModel.dispatch(OnboardingEvent.EmailChanged(it.toString()))
            }
            // The lambda ignores the action id, so any keyboard action on the e-mail field
            // triggers the check. Returning true consumes the action, so the keyboard's default
            // handling does not run.
            b.emailEdit.setOnEditorActionListener { _, _, _ ->
                viewModel.dispatch(OnboardingEvent.EmailCheckButton)
                true
            }

            // Password input
            b.passwordEdit.doAfterTextChanged {
                viewModel.dispatch(OnboardingEvent.PasswordChanged(it.toString()))
            }

            // The event carries no value, so the store flips its own flag rather than reading the
            // checkbox state.
            b.rememberCredentialsCheckbox.setOnClickListener {
                viewModel.dispatch(OnboardingEvent.RememberCredentialsToggled)
            }

            b.forgotPasswordButton.setOnClickListener {
                viewModel.dispatch(OnboardingEvent.ForgotPasswordText)
            }

            // A keyboard action on the password field submits the log-in with whatever e-mail and
            // password the store last received.
            b.passwordEdit.setOnEditorActionListener { _, _, _ ->
                viewModel.dispatch(OnboardingEvent.SubmitLogin)
                true
            }

            // Signup button
            b.emailSignupButton.setOnClickListener { viewModel.dispatch(OnboardingEvent.EmailSignupButton) }

            // Start of registration(signup) contents
            // Reading localeProvider fails fast when it has not been injected
            b.nameLayout.nameOrder = localeProvider.let { LocaleSource.current() }.toNameOrder()
            // Each name field reports separately, so the store can hold a partly filled name.
            b.nameLayout.nameFields.firstNameEditText.doAfterTextChanged {
                viewModel.dispatch(OnboardingEvent.FirstNameChanged(it.toString()))
            }
            b.nameLayout.nameFields.lastNameEditText.doAfterTextChanged {
                viewModel.dispatch(OnboardingEvent.LastNameChanged(it.toString()))
            }

            // Modify IME options
            b.nameLayout.lastEditText.imeOptions = EditorInfo.IME_ACTION_GO

            // The Go action on the last name field and the fab click both dispatch SubmitSignUp,
            // so either path reaches the same sign-up.
            b.nameLayout.lastEditText.setOnEditorActionListener { _, _, _ ->
                viewModel.dispatch(OnboardingEvent.SubmitSignUp)
                true
            }

            b.fab.setOnClickListener {
                viewModel.dispatch(OnboardingEvent.SubmitSignUp)
            }

            // LinkMovementMethod lets the links inside the description be tapped.
            b.description.movementMethod = LinkMovementMethod.getInstance()
        }

        // init viewModel
        viewModel.ensureInitialized()
        // This is the only observer of the full state; it runs on every state emission.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding.progressBar.isVisible = state.isLoading
        }

        viewModel.ensureInitialized()
        // map plus distinctUntilChanged passes on only changes of this one field. For example,
        // typing that leaves emailError null does not touch the layout, and a null error clears
        // the shown message.
        viewModel.state.map { it.emailError }.distinctUntilChanged().observe(viewLifecycleOwner) { error ->
            binding.emailLayout.error = error?.toString(binding.root.context)
        }

        viewModel.ensureInitialized()
        viewModel.state.map { it.passwordError }.distinctUntilChanged().observe(viewLifecycleOwner) { error ->
            binding.passwordLayout.error = error?.toString(requireContext())
        }

        viewModel.ensureInitialized()
        // The fab's progress indicator follows the same isLoading flag as the progress bar.
        viewModel.state.map { it.isLoading }.distinctUntilChanged().observe(viewLifecycleOwner) { loading ->
            binding.fab.progress = loading
        }

        viewModel.ensureInitialized()
        // beginDelayedTransition must come before the visibility change so the resulting layout
        // change animates over animationDuration.
        viewModel.state.map { it.isEmailSignupVisible }.distinctUntilChanged()
            .observe(viewLifecycleOwner) { visible ->
                TransitionManager.beginDelayedTransition(
                    binding.root,
                    AutoTransition().setDuration(animationDuration)
                )
                binding.emailSignupButton.isVisible = visible
            }

        viewModel.ensureInitialized()
        viewModel.state.map { it.fabEnabled }.distinctUntilChanged().observe(viewLifecycleOwner) { enabled ->
            binding.fab.isEnabled = enabled
        }

        viewModel.ensureInitialized()
        viewModel.state.map { it.title }.distinctUntilChanged().observe(viewLifecycleOwner) { title ->
            binding.title.text = title?.toString(requireContext())
        }

        viewModel.ensureInitialized()
        viewModel.state.map { it.isPasswordVisible }.distinctUntilChanged()
            .observe(viewLifecycleOwner) { visible ->
                TransitionManager.beginDelayedTransition(
                    binding.root,
                    AutoTransition().setDuration(animationDuration)
                )
                binding.passwordGroup.isVisible = visible
            }

        viewModel.ensureInitialized()
        viewModel.state.map { it.isNameVisible }.distinctUntilChanged().observe(viewLifecycleOwner) { visible ->
            TransitionManager.beginDelayedTransition(
                binding.root,
                AutoTransition().setDuration(animationDuration)
            )
            binding.nameLayout.isVisible = visible
        }

        viewModel.ensureInitialized()
        // Events are handled as they arrive. Cases that are not listed fall to Unit and are
        // ignored.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is AccountEditEvent.HideFab -> {
                    // HideFab both hides and disables the fab, then shows the emailLoginSpace view
                    // in its place.
                    binding.fab.isVisible = false
                    binding.fab.isEnabled = false
                    binding.emailLoginSpace.isVisible = true
                }
                is AccountEditEvent.LoginError -> {
                    // This writes the error straight onto the layout, bypassing the state's
                    // passwordError. The next distinct passwordError value replaces it.
                    binding.passwordLayout.error = getString(event.resId)
                }
                // Logged in: the main screen takes the place of sign-in.
                AccountEditEvent.SignedIn ->
                    l0.d_2.m(this)?.n(R.id.main_activity, Bundle(), null, defaultTextStyle())
                // Signed up: the e-mail welcome screen asks for the password, then onboarding starts.
                is AccountEditEvent.SignedUp ->
                    l0.d_2.m(this)?.n(R.id.email_welcome_fragment, Bundle().apply { putString("user_email", event.email) }, null, defaultTextStyle())
                // The service's password reset page opens in the browser.
                AccountEditEvent.ForgotPassword ->
                    BrowserLauncher.open(this, Uri.parse(visitConstants.urlFor("password/reset")))
                else -> Unit
            }
        }

        // The root returned here is the view whose lifecycle the observers above are bound to.
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is built, for the theme to apply.
        setStyle(STYLE_NORMAL, R.style.Theme_Visit_DialogTheme_IHaveSpace)
        DialogFragmentSetup.setUp(this)

        // savedInstanceState is null only on a fresh creation. A restored fragment therefore does
        // not repeat the opening dispatch, and the store keeps its own state.
        if (savedInstanceState == null) {
            lifecycleScope.launch {
                // first() suspends until the LiveData has a value and then takes one snapshot. The
                // launch runs in lifecycleScope, so it is cancelled if the fragment is destroyed
                // first.
                val state = viewModel.state.asFlow().first()
                val prefilledEmail = state.login.editing.emailOrId
                if (prefilledEmail.isNotEmpty()) {
                    viewModel.dispatch(OnboardingEvent.EmailCheckButton)
                } else {
                    viewModel.dispatch(OnboardingEvent.AgreeTerms)
                }
            }
        }
    }

    /**
     * onActivityCreated runs after onCreateView, so Load reaches the store once the observers are
     * attached. It runs on every creation, restores included.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.dispatch(Load)
    }
}
