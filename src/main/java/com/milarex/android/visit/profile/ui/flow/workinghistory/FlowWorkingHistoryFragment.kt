/*
 * Shows one page of a multi-step flow with a switch and several text inputs, two of which take no
 * typed input and respond to taps instead. Attaching creates an injecting context wrapper and,
 * once, a component from a lazily built holder, and onGetLayoutInflater routes inflation through
 * that wrapper. onCreateView checks seventeen child views in turn and throws naming the first one
 * absent. Otherwise it builds a binding, routes focus, text, click and switch changes to listener
 * objects, and observes the page view model's state and event streams for the view's lifetime. The
 * page view model is owned by this fragment, the flow view model by the parent fragment.
 */
package com.milarex.android.visit.profile.ui.flow.workinghistory

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Switch
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import bindings.FragmentFlowWorkingHistoryBinding
import checks.Checks
import com.google.android.gms.internal.measurement.I1_2
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.milarex.android.visit.navigation.VisitDestination.FlowProfile.Item
import common.ContextFixes
import common.FlowFooterBinding
import componentapi.ComponentHolder
import components.FragmentComponentHolder
import components.InjectingContextWrapper
import flow.FlowPage
import flow.FlowProgress
import flow.FlowViewModel
import flowworkinghistory.FlowWorkingHistoryClickListener
import flowworkinghistory.FlowWorkingHistoryFocusListener
import flowworkinghistory.FlowWorkingHistoryFragmentInjector
import flowworkinghistory.FlowWorkingHistoryObserverCallback
import flowworkinghistory.FlowWorkingHistoryState
import flowworkinghistory.FlowWorkingHistoryTextWatcher
import flowworkinghistory.FlowWorkingHistoryViewModel
import header.FlowHeaderBinding
import listeners.CheckedChangeCallbacks
import listeners.ObserverAdapter
import pageviewmodel.FlowPageViewModel
import progresstext.ProgressTexts
import setup.FragmentSetup
import spans.SpanUtils
import tracking.TrackedScreen
import viewlookup.ViewLookup
import viewmodelfactory.ViewModelFactories

class FlowWorkingHistoryFragment : Fragment(), FlowPage, TrackedScreen, ComponentHolder {

    /**
     * Built by initContextWrapper from the base context and never replaced; getContext returns it
     * in place of the base context.
     */
    var contextWrapper: InjectingContextWrapper? = null
    /**
     * Read together with the wrapper; when true, getContext still builds and returns the wrapper
     * while the base context is null.
     */
    var contextFixDisabled: Boolean = false

    /**
     * Volatile so the unlocked check in component() sees a holder that another thread created
     * under componentLock.
     */
    @Volatile
    var componentHolder: FragmentComponentHolder? = null
    val componentLock = Any()
    /**
     * Set by whichever onAttach overload runs first, so the component is requested once per
     * instance even if both overloads run during one attach.
     */
    var injected = false

    override val screenName = "FlowWorkingHistoryFragment"
    override val destination = Item.WORK_EXPERIENCE

    /**
     * Owned by the parent fragment, so pages that request FlowViewModel this way under the same
     * parent share one instance; requireParentFragment throws if there is no parent when this is
     * first read.
     */
    override val flowViewModel: FlowViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Owned by this fragment and, with no factory passed, created through the overridden
     * defaultViewModelProviderFactory.
     */
    val viewModel: FlowWorkingHistoryViewModel by viewModels()

    override fun H(bundle: Bundle?) {
        super.H(bundle)
        FragmentSetup.setUp(this)
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        // Passes on the first attach, when wrapper is null; on a later attach it throws if the
        // existing wrapper resolves to another activity than the one given now.
        Checks.checkState(
            wrapper == null || FragmentComponentHolder.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initContextWrapper()
        if (!injected) {
            injected = true
            // Makes the holder create the component on first use; the cast requires it to be a
            // FlowWorkingHistoryFragmentInjector.
            component() as FlowWorkingHistoryFragmentInjector
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Same wrapper and component steps as the Activity overload, but without the check against
        // an earlier wrapper.
        initContextWrapper()
        if (!injected) {
            injected = true
            component() as FlowWorkingHistoryFragmentInjector
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, since the fragment manager adds the
        // returned view itself.
        val view = inflater.inflate(2131558683, container, false)
        // missingId is set to each id just before that id is looked up, so when a lookup returns
        // null and control falls out of the nested ifs, the exception names exactly that id; a
        // missing footer leaves this first value.
        var missingId = 2131361901
        val footerView = ViewLookup.findChild(view, 2131361901)
        if (footerView != null) {
            val footer = FlowFooterBinding.bind(footerView)
            // Lookups stop at the first null, so when several views are absent only the earliest
            // one in this chain is reported.
            missingId = 2131362000
            val employmentSwitch = ViewLookup.findChild(view, 2131362000) as Switch?
            if (employmentSwitch != null) {
                missingId = 2131362030
                val companyNameLayout = ViewLookup.findChild(view, 2131362030) as TextInputLayout?
                if (companyNameLayout != null) {
                    missingId = 2131362037
                    val companyNameText = ViewLookup.findChild(view, 2131362037) as TextInputEditText?
                    if (companyNameText != null) {
                        missingId = 2131362110
                        // Presence-only check: this layout and the views at 2131362113,
                        // 2131362186, 2131362821 and 2131362931 must exist but are not stored in
                        // the binding, while the company name and position layouts are.
                        if ((ViewLookup.findChild(view, 2131362110) as TextInputLayout?) != null) {
                            missingId = 2131362112
                            val descriptionText = ViewLookup.findChild(view, 2131362112) as TextInputEditText?
                            if (descriptionText != null) {
                                missingId = 2131362113
                                if ((ViewLookup.findChild(view, 2131362113) as TextView?) != null) {
                                    missingId = 2131362186
                                    if ((ViewLookup.findChild(view, 2131362186) as TextInputLayout?) != null) {
                                        missingId = 2131362188
                                        val endedAtText = ViewLookup.findChild(view, 2131362188) as TextInputEditText?
                                        if (endedAtText != null) {
                                            missingId = 2131362279
                                            val headerView = ViewLookup.findChild(view, 2131362279)
                                            if (headerView != null) {
                                                // The header binding supplies the step and message
                                                // text views that are filled in once the binding is
                                                // built.
                                                val header = FlowHeaderBinding.bind(headerView)
                                                missingId = 2131362621
                                                val positionLayout = ViewLookup.findChild(view, 2131362621) as TextInputLayout?
                                                if (positionLayout != null) {
                                                    missingId = 2131362622
                                                    val positionText = ViewLookup.findChild(view, 2131362622) as TextInputEditText?
                                                    if (positionText != null) {
                                                        missingId = 2131362704
                                                        val progressBar = ViewLookup.findChild(view, 2131362704) as ProgressBar?
                                                        if (progressBar != null) {
                                                            missingId = 2131362803
                                                            val fabView = ViewLookup.findChild(view, 2131362803)
                                                            if (fabView != null) {
                                                                val fab = fabView as FloatingActionButton
                                                                val fabBinding = I1_2(fab, 25, fab)
                                                                missingId = 2131362821
                                                                if ((ViewLookup.findChild(view, 2131362821) as NestedScrollView?) != null) {
                                                                    missingId = 2131362931
                                                                    if ((ViewLookup.findChild(view, 2131362931) as TextInputLayout?) != null) {
                                                                        missingId = 2131362935
                                                                        val startedAtText = ViewLookup.findChild(view, 2131362935) as TextInputEditText?
                                                                        if (startedAtText != null) {
                                                                            // Reached only when all seventeen lookups succeeded;
                                                                            // the cast requires the layout root to be a
                                                                            // FrameLayout.
                                                                            val root = view as FrameLayout
                                                                            val binding = FragmentFlowWorkingHistoryBinding(
                                                                                root,
                                                                                footer,
                                                                                employmentSwitch,
                                                                                companyNameLayout,
                                                                                companyNameText,
                                                                                descriptionText,
                                                                                endedAtText,
                                                                                header,
                                                                                positionLayout,
                                                                                positionText,
                                                                                progressBar,
                                                                                fabBinding,
                                                                                startedAtText
                                                                            )

                                                                            // Set up header and description
                                                                            ProgressTexts.bind(
                                                                                header.stepText as TextView,
                                                                                viewModel.progress as FlowProgress
                                                                            )
                                                                            // The message shows one string resource in full,
                                                                            // with the text of a second resource accented by
                                                                            // applySpan using a span made from the message
                                                                            // view's context.
                                                                            val text = getString(2132017903)
                                                                            val spannable = SpannableString.valueOf(text)
                                                                            val highlighted = getString(2132017904)
                                                                            val message = header.messageText as TextView
                                                                            val context = message.context
                                                                            SpanUtils.applySpan(
                                                                                spannable,
                                                                                highlighted,
                                                                                SpanUtils.accentSpan(context)
                                                                            )
                                                                            // After the message is set, the two footer buttons
                                                                            // and the FAB share FlowWorkingHistoryClickListener,
                                                                            // told apart only by 0, 1 and 2; the tap-driven
                                                                            // fields below use 3 and 4.
                                                                            message.text = spannable
                                                                            (footer.floatingButton as FloatingActionButton)
                                                                                .setOnClickListener(FlowWorkingHistoryClickListener(this, 0))
                                                                            (footer.textButton as Button)
                                                                                .setOnClickListener(FlowWorkingHistoryClickListener(this, 1))

                                                                            // Set up FAB
                                                                            fab.setOnClickListener(FlowWorkingHistoryClickListener(this, 2))

                                                                            // Set up input
                                                                            companyNameText.setOnFocusChangeListener(
                                                                                FlowWorkingHistoryFocusListener(this, 0)
                                                                            )
                                                                            // Company name and position each get a focus
                                                                            // listener and a text watcher with the same index, 0
                                                                            // and 1; the description gets a text watcher with
                                                                            // index 2 and no focus listener.
                                                                            positionText.setOnFocusChangeListener(
                                                                                FlowWorkingHistoryFocusListener(this, 1)
                                                                            )
                                                                            companyNameText.addTextChangedListener(
                                                                                FlowWorkingHistoryTextWatcher(this, 0)
                                                                            )
                                                                            positionText.addTextChangedListener(
                                                                                FlowWorkingHistoryTextWatcher(this, 1)
                                                                            )
                                                                            // Date fields are picked by click, not typed
                                                                            startedAtText.keyListener = null
                                                                            // Clearing keyListener stops key input from editing
                                                                            // the text, so taps on the field, which reach the
                                                                            // shared click listener as index 3, are how it
                                                                            // responds.
                                                                            startedAtText.setOnClickListener(
                                                                                FlowWorkingHistoryClickListener(this, 3)
                                                                            )
                                                                            // The end field gets the same treatment, with taps
                                                                            // routed as index 4.
                                                                            endedAtText.keyListener = null
                                                                            endedAtText.setOnClickListener(
                                                                                FlowWorkingHistoryClickListener(this, 4)
                                                                            )
                                                                            descriptionText.addTextChangedListener(
                                                                                FlowWorkingHistoryTextWatcher(this, 2)
                                                                            )
                                                                            // Toggling the switch reaches
                                                                            // CheckedChangeCallbacks, given the integer 2 and
                                                                            // this fragment.
                                                                            employmentSwitch.setOnCheckedChangeListener(
                                                                                CheckedChangeCallbacks(2, this)
                                                                            )

                                                                            // Bind UI
                                                                            val stateViewModel: FlowPageViewModel = viewModel
                                                                            // prepare() runs before each LiveData is read;
                                                                            // observing with viewLifecycleOwner removes both
                                                                            // observers when the view is destroyed, so a
                                                                            // recreated view does not keep observers tied to the
                                                                            // old binding.
                                                                            stateViewModel.prepare()
                                                                            // State and event observers use the same callback
                                                                            // class, built with the binding first for state and
                                                                            // with the fragment first for events.
                                                                            stateViewModel.stateLiveData.observe(
                                                                                viewLifecycleOwner,
                                                                                ObserverAdapter(9, FlowWorkingHistoryObserverCallback(binding, this))
                                                                            )
                                                                            val eventViewModel: FlowPageViewModel = viewModel
                                                                            eventViewModel.prepare()
                                                                            eventViewModel.eventLiveData.observe(
                                                                                viewLifecycleOwner,
                                                                                ObserverAdapter(9, FlowWorkingHistoryObserverCallback(this, binding))
                                                                            )
                                                                            return root
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A required view is missing from the inflated layout
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated in onCreateView receive an InjectingContextWrapper built from this
        // inflater and fragment as their context, rather than the bare host context.
        return inflater.cloneInContext(InjectingContextWrapper(inflater, this))
    }

    /**
     * Read from the view model's current state; the cast throws ClassCastException if that state
     * is not a FlowWorkingHistoryState.
     */
    override val isActionEnabled: Boolean
        get() = (viewModel.state as FlowWorkingHistoryState).isActionEnabled

    // Creates the component holder once, guarded by a lock
    override fun component(): Any {
        // The outer check skips locking once the holder exists; the inner one stops two threads
        // that both saw null from each creating a holder.
        if (componentHolder == null) {
            synchronized(componentLock) {
                if (componentHolder == null) {
                    componentHolder = FragmentComponentHolder(this)
                }
            }
        }
        // Non-null at this point; each call returns what the one holder yields.
        return componentHolder!!.component()
    }

    override val viewModelKeys = null

    /**
     * Wraps the base factory with ViewModelFactories; the viewModel delegate reads this getter
     * when it first creates its instance.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.fragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Works once: later calls see a non-null wrapper and return, so contextFixDisabled keeps the
     * value read at the first call.
     */
    fun initContextWrapper() {
        if (contextWrapper == null) {
            // super.getContext() is used because the overridden getContext() calls back into this
            // method.
            val context = super.getContext()
            contextWrapper = InjectingContextWrapper(context, this)
            contextFixDisabled = ContextFixes.isFixDisabled(super.getContext())
        }
    }

    // Returns null before attachment unless the context fix is disabled
    override fun getContext(): Context? {
        if (super.getContext() == null && !contextFixDisabled) {
            return null
        }
        // From here the wrapper, not the base context, is returned, so requireContext() on this
        // fragment yields the wrapper too.
        initContextWrapper()
        return contextWrapper
    }

}
