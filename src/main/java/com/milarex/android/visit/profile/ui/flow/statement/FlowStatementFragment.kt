/*
 * Shows one page of a multi-step flow holding a single text input. Attaching creates an injecting
 * context wrapper and, once, a component from a lazily built holder, and onGetLayoutInflater makes
 * inflation use that wrapper. onCreateView confirms that every required child view exists, or
 * throws naming the first absent one. It then builds a binding, attaches click and text listeners,
 * and observes the page view model's state and event streams for the view's lifetime.
 */
package com.milarex.android.visit.profile.ui.flow.statement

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
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import callbacks.BindingCallbacks
import checks.Checks
import com.google.android.gms.internal.measurement.I1_2
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.milarex.android.visit.navigation.VisitDestination.FlowProfile.Item
import common.ContextFixes
import common.FlowFooterBinding
import common.FragmentFlowStatementBinding
import componentapi.ComponentHolder
import components.FragmentComponentHolder
import components.InjectingContextWrapper
import flow.FlowPage
import flow.FlowProgress
import flow.FlowViewModel
import flowstatement.FlowStatementClickListener
import flowstatement.FlowStatementFragmentInjector
import flowstatement.FlowStatementState
import flowstatement.FlowStatementViewModel
import header.FlowHeaderBinding
import listeners.ObserverAdapter
import pageviewmodel.FlowPageViewModel
import progresstext.ProgressTexts
import render.BindingRenderer
import setup.FragmentSetup
import spans.SpanUtils
import textwatchers.FragmentTextWatcher
import tracking.TrackedScreen
import viewlookup.ViewLookup
import viewmodelfactory.ViewModelFactories

class FlowStatementFragment : Fragment(), FlowPage, TrackedScreen, ComponentHolder {

    /**
     * Built by initContextWrapper from the base context and never replaced afterwards; getContext
     * hands out this wrapper instead of the base context.
     */
    var contextWrapper: InjectingContextWrapper? = null
    /**
     * Read together with the wrapper; when true, getContext builds and returns the wrapper even
     * while the base context is still null.
     */
    var contextFixDisabled: Boolean = false

    @Volatile
    var componentHolder: FragmentComponentHolder? = null
    val componentLock = Any()
    /**
     * Set by whichever onAttach overload runs first, so the component is requested once per
     * instance even if both overloads run for the same attach.
     */
    var injected = false

    override val screenName = "FlowStatementFragment"
    override val destination = Item.STATEMENT

    /**
     * Owned by the parent fragment, so pages that request FlowViewModel this way under the same
     * parent share one instance; requireParentFragment throws if there is no parent when this is
     * first read.
     */
    override val flowViewModel: FlowViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Owned by this fragment; with no factory passed, the delegate creates it through the
     * overridden defaultViewModelProviderFactory.
     */
    val viewModel: FlowStatementViewModel by viewModels()

    override fun H(bundle: Bundle?) {
        super.H(bundle)
        FragmentSetup.setUp(this)
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        // Passes on the first attach, when wrapper is null; on a later attach it throws if the
        // existing wrapper resolves to a different activity than the one supplied now.
        Checks.checkState(
            wrapper == null || FragmentComponentHolder.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initContextWrapper()
        // Makes the holder create the component on first use; the cast requires that component to
        // be a FlowStatementFragmentInjector.
        if (!injected) {
            injected = true
            component() as FlowStatementFragmentInjector
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextWrapper()
        if (!injected) {
            injected = true
            component() as FlowStatementFragmentInjector
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131558682, container, false)
        // missingId tracks the id being checked so the code after the nested ifs can report it; a
        // missing footer leaves it at this first value.
        var missingId = 2131361901
        val footerView = ViewLookup.findChild(view, 2131361901)
        if (footerView != null) {
            val footer = FlowFooterBinding.bind(footerView)
            val headerView = ViewLookup.findChild(view, 2131362279)
            if (headerView != null) {
                val header = FlowHeaderBinding.bind(headerView)
                missingId = 2131362289
                // This view, like the scroll view and text-input layout checked below, is only
                // tested for presence and is not stored in the binding.
                if ((ViewLookup.findChild(view, 2131362289) as TextView?) != null) {
                    missingId = 2131362704
                    val progressBar = ViewLookup.findChild(view, 2131362704) as ProgressBar?
                    if (progressBar != null) {
                        missingId = 2131362803
                        val fabView = ViewLookup.findChild(view, 2131362803)
                        if (fabView != null) {
                            val fab = fabView as FloatingActionButton
                            val fabBinding = I1_2(fab, 25, fab)
                            missingId = 2131362822
                            if ((ViewLookup.findChild(view, 2131362822) as NestedScrollView?) != null) {
                                missingId = 2131362939
                                if ((ViewLookup.findChild(view, 2131362939) as TextInputLayout?) != null) {
                                    missingId = 2131362941
                                    val statementText = ViewLookup.findChild(view, 2131362941) as TextInputEditText?
                                    if (statementText != null) {
                                        // Reached only when every lookup succeeded; the cast
                                        // requires the layout root to be a FrameLayout.
                                        val root = view as FrameLayout
                                        val binding = FragmentFlowStatementBinding(
                                            root,
                                            footer,
                                            header,
                                            progressBar,
                                            fabBinding,
                                            statementText
                                        )

                                        // Set up header and description
                                        ProgressTexts.bind(header.stepText as TextView, viewModel.progress as FlowProgress)
                                        // The message shows one string resource in full, with the
                                        // text of a second resource accented by applySpan through
                                        // a span made from the message view's context.
                                        val text = getString(2132017892)
                                        val spannable = SpannableString.valueOf(text)
                                        val highlighted = getString(2132017893)
                                        val message = header.messageText as TextView
                                        val context = message.context
                                        SpanUtils.applySpan(spannable, highlighted, SpanUtils.accentSpan(context))
                                        // After the message is set, both footer buttons and the
                                        // FAB get a FlowStatementClickListener that differs only
                                        // by the integers 0, 1 and 2, and the input gets a
                                        // FragmentTextWatcher.
                                        message.text = spannable
                                        (footer.floatingButton as FloatingActionButton)
                                            .setOnClickListener(FlowStatementClickListener(this, 0))
                                        (footer.textButton as Button)
                                            .setOnClickListener(FlowStatementClickListener(this, 1))

                                        // Set up FAB
                                        fab.setOnClickListener(FlowStatementClickListener(this, 2))

                                        // Set up input
                                        statementText.addTextChangedListener(FragmentTextWatcher(4, this))

                                        // Bind UI
                                        val stateViewModel: FlowPageViewModel = viewModel
                                        // prepare() runs before each LiveData is read; observing
                                        // with viewLifecycleOwner removes the observer when the
                                        // view is destroyed, so a recreated view does not keep
                                        // observers tied to an old binding.
                                        stateViewModel.prepare()
                                        stateViewModel.stateLiveData.observe(
                                            viewLifecycleOwner,
                                            ObserverAdapter(8, BindingRenderer(5, binding))
                                        )
                                        val eventViewModel: FlowPageViewModel = viewModel
                                        eventViewModel.prepare()
                                        eventViewModel.eventLiveData.observe(
                                            viewLifecycleOwner,
                                            ObserverAdapter(8, BindingCallbacks(this, 26, binding))
                                        )
                                        return root
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // Set only on this path: if the footer exists but the header does not, the header
                // id is reported instead of the footer id set above.
                missingId = 2131362279
            }
        }
        // A required view is missing from the inflated layout
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated in onCreateView receive an InjectingContextWrapper built from this
        // inflater and fragment as their context, not the bare host context.
        return inflater.cloneInContext(InjectingContextWrapper(inflater, this))
    }

    /**
     * Read from the view model's current state; the cast throws ClassCastException if that state
     * is not a FlowStatementState.
     */
    override val isActionEnabled: Boolean
        get() = (viewModel.state as FlowStatementState).isActionEnabled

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
        return componentHolder!!.component()
    }

    override val viewModelKeys = null

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.fragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Does its work once: later calls see a non-null wrapper and return, so contextFixDisabled
     * keeps the value read at the first call.
     */
    fun initContextWrapper() {
        if (contextWrapper == null) {
            // super.getContext() is used here because the overridden getContext() calls back into
            // this method.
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
        // fragment also yields the wrapper.
        initContextWrapper()
        return contextWrapper
    }

}
