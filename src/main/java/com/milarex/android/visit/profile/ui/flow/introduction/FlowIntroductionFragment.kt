/*
 * Runs the introduction step of a multi-step flow, sharing the flow-wide FlowViewModel owned by
 * the parent fragment while keeping its own IntroViewModel. onCreateView inflates the binding and
 * fills the header title from the view model's headerContent. It then emphasizes one phrase of the
 * description, attaches handlers to the buttons and the title field, and observes the view model's
 * state and event streams for the view's lifetime. The flow host reads isSubmitEnabled straight
 * from the current intro state.
 */
package com.milarex.android.visit.profile.ui.flow.introduction

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import bindings.FragmentFlowIntroductionBinding
import com.milarex.android.visit.navigation.VisitDestination
import com.milarex.android.visit.profile.R
import dagger.hilt.android.AndroidEntryPoint
import flow.FlowFragmentHost
import flow.FlowViewModel
import focus.FocusChangeHandler
import fragments.observeOnTreeDestruction
import headers.installCamera
import introflow.IntroClickHandler
import introflow.IntroEventHandler
import introflow.IntroViewModel
import observers.ApplyFunction
import spans.applySpan
import spans.readStyleAttributes
import tracking.ScreenTracked
import watchers.TextWatcherHandler

/**
 * Fragment for the introduction step of the [VisitDestination.FlowProfile] flow.
 */
@AndroidEntryPoint
class FlowIntroductionFragment :
    Fragment(),
    FlowFragmentHost,
    ScreenTracked {

    override val screenName: String = "FlowIntroductionFragment"

    override val destination: VisitDestination.FlowProfile.Item = VisitDestination.FlowProfile.Item.INTRODUCTION

    /**
     * Scoped to the parent fragment, so every step fragment created under the same parent gets one
     * shared instance.
     */
    override val flowViewModel: FlowViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Scoped to this fragment alone, so it is discarded when this step is removed.
     */
    val introViewModel: IntroViewModel by viewModels()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeOnTreeDestruction()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentFlowIntroductionBinding.inflate(inflater, container, false).apply {
            flowHeaderLayout.flowHeaderTitle.installCamera(introViewModel.headerContent)

            val description = SpannableString.valueOf(getString(R.string.flow_introduction_header_description))
            val emphasis = getString(R.string.flow_introduction_header_description_emphasis)
            // applySpan styles the emphasis string inside the description using style attributes
            // read from the view's context; the description text is only assigned after it has
            // been styled.
            flowHeaderLayout.flowHeaderDescription.let {
                description.applySpan(emphasis, it.context.readStyleAttributes())
                it.text = description
            }

            // One handler class serves three controls; the integer argument is all that separates
            // next (0), back (1) and the header button (2).
            introButton.nextButton.setOnClickListener(
                IntroClickHandler(this@FlowIntroductionFragment, 0)
            )
            introButton.backButton.setOnClickListener(
                IntroClickHandler(this@FlowIntroductionFragment, 1)
            )
            flowHeaderButton.root.setOnClickListener(
                IntroClickHandler(this@FlowIntroductionFragment, 2)
            )

            // The focus listener and the text watcher on the title field share code 3.
            titleEdit.onFocusChangeListener = FocusChangeHandler(3, this@FlowIntroductionFragment)
            titleEdit.addTextChangedListener(
                TextWatcherHandler(3, this@FlowIntroductionFragment)
            )

            introViewModel.ensureInitialized()
            // Both observers are bound to viewLifecycleOwner, so they stop when the view is
            // destroyed and are attached again on the next onCreateView.
            introViewModel.stateLiveData.observe(
                viewLifecycleOwner,
                ApplyFunction(4, IntroEventHandler(this, this@FlowIntroductionFragment))
            )
            introViewModel.ensureInitialized()
            introViewModel.eventLiveData.observe(
                viewLifecycleOwner,
                ApplyFunction(4, IntroEventHandler(this@FlowIntroductionFragment, this))
            )
        }.root
    }

    /**
     * Read from the current state at the moment of the query, not from a LiveData emission.
     */
    override val isSubmitEnabled: Boolean
        get() = introViewModel.state.readyToSubmit

    /**
     * Null means this screen reports no extra tracking parameters.
     */
    override val screenParameters: Map<String, Any>?
        get() = null
}
