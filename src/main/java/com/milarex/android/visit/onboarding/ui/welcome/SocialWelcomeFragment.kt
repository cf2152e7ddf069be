/*
 * Shows the social sign-up welcome screen, wires its views to a LoginViewModel and renders that
 * view model's state and events. When attached, the fragment calls inject() first. inject() wraps
 * the base context in a ComponentContextWrapper. Next, injectIfNecessary() fills the two @Inject
 * fields once, from the component that generatedComponent() creates lazily under a lock. onCreate
 * sends LoginState.Start to the view model. onViewCreated looks up every required view, builds a
 * SocialWelcomeBinding, attaches listeners and observers, and throws if a view is missing.
 */
package com.milarex.android.visit.onboarding.ui.welcome

import academic.AcademicFields
import alert.DialogBuilder
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import base.BindingTextWatcher
import callbacks.WelcomeCallback
import checks.Checks
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.milarex.android.visit.R
import com.milarex.android.visit.onboarding.ui.view.ConfettiView
import com.milarex.android.visit.onboarding.ui.view.CountrySelectionView
import common.ClickAction
import components.ComponentContextWrapper
import components.ComponentManager
import confirm.ConfirmClickListener
import controller.DialogParams
import countries.CountryNames
import databinding.SocialWelcomeBinding
import di.FragmentComponentImpl
import dialogs.DismissClickListener
import factories.ViewModelFactories
import generated.ComponentOwner
import javax.inject.Inject
import listeners.FieldFocusChangeListener
import model.StateSelector
import support.ContextFix
import tracking.ScreenTrackable
import views.ViewLookup
import app.login.LoginState
import welcome.LoginUiState
import app.login.LoginViewModel
import welcome.SocialWelcomeFragment_GeneratedInjector
import app.login.SocialWelcomeObserver
import welcome.WelcomeClickListener
import welcome.WelcomeEditorActionListener

class SocialWelcomeFragment : Fragment(R.layout.layout_onboarding_social_welcome),
    ScreenTrackable,
    ComponentOwner {

    override fun getScreenName(): String = "SocialWelcomeFragment"

    override fun getAnalyticsParams(): Map<String, Any?>? = null

    /**
     * Null until the first inject() call and never replaced after that; onAttach(Activity)
     * requires that it still unwraps to the activity being attached.
     */
    private var componentContext: ComponentContextWrapper? = null
    @Inject
    lateinit var viewModelFactoryHolder: AcademicFields

    @Inject
    lateinit var onboardingFlow: onboarding.OnboardingFlow

    /**
     * Copied from ContextFix.isDisabled at the first inject(); when true, getContext takes the
     * wrapper branch even if the base context is null.
     */
    private var disableContextFix = false


    /**
     * Before injecting, this overload checks that any wrapper made during an earlier attach
     * unwraps to this same activity, and fails fast if it does not.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val currentContext = componentContext
        Checks.checkState(
            currentContext == null || ComponentManager.unwrap(currentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not"
                + " be retained."
        )
        inject()
        injectIfNecessary()
    }

    /**
     * If both attach overloads run, the repeat calls do nothing new, because inject() and
     * injectIfNecessary() each do their work only once.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()
        injectIfNecessary()
    }

    /**
     * viewModels() with no factory argument reads this property, so LoginViewModel is built by
     * ViewModelFactories.fragmentFactory, which is also handed the default factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.fragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading viewModel here creates it if needed; the view model outlives a recreated
        // fragment, so a recreation sends Start again to the same instance.
        viewModel.handleAction(LoginState.Start)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val original = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated for this fragment get a context wrapped together with this fragment
        // instead of the plain one.
        return original.cloneInContext(ComponentContextWrapper(original, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Id of the view being looked up, reported when it is missing
        var missingId = 2131361978
        // Each lookup first records its id in missingId; a null result leaves the run block early,
        // so if the third lookup fails, the throw below reports the third id.
        run {
            val actionButton = ViewLookup.findChild<Button>(view, 2131361978) ?: return@run
            missingId = 2131362053
            val confettiView = ViewLookup.findChild<ConfettiView>(view, 2131362053) ?: return@run
            missingId = 2131362077
            val countrySelectionView =
                ViewLookup.findChild<CountrySelectionView>(view, 2131362077) ?: return@run
            missingId = 2131362078
            val countryText = ViewLookup.findChild<TextView>(view, 2131362078) ?: return@run
            missingId = 2131362157
            val divider = ViewLookup.findChild<View>(view, 2131362157) ?: return@run
            missingId = 2131362172
            val inputLayout = ViewLookup.findChild<TextInputLayout>(view, 2131362172) ?: return@run
            missingId = 2131362174
            val inputEditText = ViewLookup.findChild<TextInputEditText>(view, 2131362174) ?: return@run
            missingId = 2131362175
            val submitButton = ViewLookup.findChild<FloatingActionButton>(view, 2131362175) ?: return@run
            missingId = 2131362414
            val secondaryButton = ViewLookup.findChild<Button>(view, 2131362414) ?: return@run
            missingId = 2131362582
            val messageText = ViewLookup.findChild<TextView>(view, 2131362582) ?: return@run
            missingId = 2131362704
            val progressBar = ViewLookup.findChild<ContentLoadingProgressBar>(view, 2131362704) ?: return@run
            missingId = 2131362868
            val linkText = ViewLookup.findChild<TextView>(view, 2131362868) ?: return@run
            missingId = 2131363122
            val titleText = ViewLookup.findChild<TextView>(view, 2131363122) ?: return@run
            missingId = 2131363147
            // This view is only checked for presence; the binding does not take it.
            ViewLookup.findChild<TextView>(view, 2131363147) ?: return@run
            missingId = 2131363148
            val footerButton = ViewLookup.findChild<Button>(view, 2131363148) ?: return@run
            missingId = 2131363149
            val footerText = ViewLookup.findChild<TextView>(view, 2131363149) ?: return@run
            missingId = 2131363150
            val footerLayout = ViewLookup.findChild<ConstraintLayout>(view, 2131363150) ?: return@run

            // Built only after all lookups succeed, so none of its views are null; the root cast
            // throws if the root is not a CoordinatorLayout.
            val binding = SocialWelcomeBinding(
                view as CoordinatorLayout,
                actionButton, confettiView, countrySelectionView, countryText, divider,
                inputLayout, inputEditText, submitButton, secondaryButton, messageText,
                progressBar, linkText, titleText, footerButton, footerText,
                footerLayout
            )
            actionButton.setOnClickListener(WelcomeClickListener(this, 0))
            // LinkMovementMethod makes link spans in this text respond to taps.
            linkText.movementMethod = LinkMovementMethod.getInstance()
            inputEditText.addTextChangedListener(BindingTextWatcher(binding, this, 1))
            inputEditText.onFocusChangeListener = FieldFocusChangeListener(4, this)
            inputEditText.setOnEditorActionListener(WelcomeEditorActionListener(this, binding))
            submitButton.setOnClickListener(ClickAction(this, 13, binding))
            secondaryButton.setOnClickListener(WelcomeClickListener(this, 1))
            countrySelectionView.setOnClickListener(WelcomeClickListener(this, 2))
            footerButton.setOnClickListener(WelcomeClickListener(this, 3))

            viewModel.checkInitialized()
            viewModel.stateLiveData.observe(viewLifecycleOwner, Observer(WelcomeCallback(11, binding)))

            viewModel.checkInitialized()
            // The three mapped observers run only when their selected part of the state differs
            // from its previous value, unlike the observer above, which gets every emission.
            viewModel.stateLiveData.map(StateSelector(20)).distinctUntilChanged()
                .observe(viewLifecycleOwner, Observer(SocialWelcomeObserver(this, binding, 0)))

            viewModel.checkInitialized()
            viewModel.stateLiveData.map(StateSelector(21)).distinctUntilChanged()
                .observe(viewLifecycleOwner, Observer(SocialWelcomeObserver(binding, this, 1)))

            viewModel.checkInitialized()
            viewModel.stateLiveData.map(StateSelector(22)).distinctUntilChanged()
                .observe(viewLifecycleOwner, Observer(SocialWelcomeObserver(binding, this, 2)))

            viewModel.checkInitialized()
            // Events come from their own LiveData and reach the observer unmapped.
            viewModel.eventLiveData.observe(viewLifecycleOwner, Observer(SocialWelcomeObserver(this, binding, 3)))

            // savedInstanceState is null only on first creation, so the confetti does not replay
            // when the fragment is restored.
            if (savedInstanceState == null) {
                confettiView.start()
            }
            // Tied to viewLifecycleOwner, the back callback is removed when this view is
            // destroyed, so a recreated view does not add a second one.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                onBackPressed = WelcomeCallback(10, this)
            )
            return
        }
        // Reached only when a lookup returned null; getResourceName turns the recorded id into its
        // resource name for the message.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
    }

    /**
     * Runs on every getContext call too, but only the first call sets the wrapper and the
     * ContextFix flag, from the base context of that moment.
     */
    fun inject() {
        if (componentContext == null) {
            componentContext = ComponentContextWrapper(super.getContext(), this)
            disableContextFix = ContextFix.isDisabled(super.getContext())
        }
    }

    /**
     * Guarded by injected, so it runs once per instance; the lateinit fields throw if read before
     * the first onAttach fills them.
     */
    fun injectIfNecessary() {
        if (!injected) {
            injected = true
            // The component must be both a SocialWelcomeFragment_GeneratedInjector and a
            // FragmentComponentImpl, or the casts throw.
            viewModelFactoryHolder =
                ((generatedComponent() as SocialWelcomeFragment_GeneratedInjector) as FragmentComponentImpl)
                    .singletonComponent.academicFieldsProvider.get()
            onboardingFlow = (generatedComponent() as FragmentComponentImpl).onboardingFlow()
        }
    }

    /**
     * Returns null while there is no base context, unless ContextFix disabled that check;
     * otherwise it ensures the wrapper exists and returns it in place of the base context.
     */
    override fun getContext(): Context? {
        return if (super.getContext() == null && !disableContextFix) {
            null
        } else {
            inject()
            componentContext
        }
    }

    /**
     * Created on first access and kept across configuration changes in the fragment's
     * ViewModelStore.
     */
    val viewModel: LoginViewModel by viewModels()

    /**
     * The message embeds the display name of the country held in the current state; the cast
     * throws if the state is not a LoginUiState, and requireContext throws when the fragment is
     * detached.
     */
    fun showConfirmDialog() {
        val d =
            DialogBuilder(requireContext())
        val message = getString(
            R.string.social_welcome_dialog_message,
            getString(CountryNames.nameRes((viewModel.state as LoginUiState).country))
        )
        (d.params as DialogParams).message = message
        d.setPositiveButton(android.R.string.ok, ConfirmClickListener(6, this))
        d.setNegativeButton(android.R.string.cancel, DismissClickListener())
        d.create().show()
    }

    /**
     * The unlocked check skips the lock once a manager exists, and the second check inside the
     * lock stops two threads that both saw null from each creating one.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    @Volatile
    private var componentManager: ComponentManager? = null

    private val componentLock = Any()

    /**
     * Once true, later injectIfNecessary calls assign nothing.
     */
    var injected = false

}
