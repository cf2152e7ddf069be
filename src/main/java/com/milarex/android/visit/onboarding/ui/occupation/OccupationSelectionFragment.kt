/*
 * Shows the onboarding step where the user picks occupations, built from a legacy XML layout
 * rather than Compose. onCreate starts loading once through the view model. onCreateView binds the
 * views by hand, pushes view model state into the list, the progress bar and the FAB, and forwards
 * taps on list items, retry and the FAB back to the view model. Every observer is tied to the view
 * lifecycle, so each stops when the view is destroyed.
 */
package com.milarex.android.visit.onboarding.ui.occupation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.milarex.android.visit.onboarding.R
import com.milarex.android.visit.onboarding.ui.view.OnboardingFabForLegacy
import com.milarex.android.visit.onboarding.ui.view.TitleHeaderForLegacy
import common.RetryLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentOccupationSelectionBinding
import onboarding.OnboardingFlow
import javax.inject.Inject
import occupationlist.OccupationAdapter
import occupationui.OccupationSelectionViewModel
import occupationui.StartupAction
import tracking.TrackableScreen

@AndroidEntryPoint
class OccupationSelectionFragment : Fragment(), TrackableScreen {

    internal val viewModel: OccupationSelectionViewModel by viewModels()

    @Inject
    internal lateinit var onboardingFlow: OnboardingFlow

    override val screenName: String = "OccupationSelectionFragment"

    override val screenParameters: Map<String, String>?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // NOTE: We need to dispatch the startup action only the first time
        if (savedInstanceState == null) {
            viewModel.dispatch(StartupAction)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Consume back presses while this screen's view is alive
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each required child is looked up by id, and a missing one throws a NullPointerException
        // naming the resource, so a layout without these ids fails at creation rather than later.
        val view = inflater.inflate(R.layout.swipe_refresh_nested_scroll_layout_legacy, container, false)
        val retryView = ViewBindings.findChildViewById<View>(view, R.id.project_card_container)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.project_card_container)))
        val retryLayout = RetryLayoutBinding.bind(retryView)
        val onboardingFab = ViewBindings.findChildViewById<OnboardingFabForLegacy>(view, R.id.onboarding_fab)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.onboarding_fab)))
        val titleHeader = ViewBindings.findChildViewById<TitleHeaderForLegacy>(view, R.id.title_header)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.title_header)))
        val list = ViewBindings.findChildViewById<RecyclerView>(view, R.id.occupations)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.occupations)))
        val loadingView = ViewBindings.findChildViewById<ContentLoadingProgressBar>(view, R.id.loading_view)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.loading_view)))
        // Only checked for presence; the scroll view is not used afterwards.
        ViewBindings.findChildViewById<NestedScrollView>(view, R.id.scroll_view)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.scroll_view)))
        // The layout root must be a CoordinatorLayout, otherwise this cast throws.
        val layout = view as CoordinatorLayout
        val binding = FragmentOccupationSelectionBinding(layout, retryLayout, onboardingFab, loadingView)

        // The steps text comes from the flow's current step, so it reflects where this screen sits
        // in onboarding.
        titleHeader.stepsText = onboardingFlow.currentStep().stepsText(titleHeader.context)
        titleHeader.title = getString(R.string.profile_ag_of_signup_title)
        titleHeader.titleWithGradient = getString(R.string.profile_ag_of_signup_title_highlight)

        // Tapping an item passes it to toggleOccupation; the list shown changes only when the
        // state observer below submits a new one.
        val adapter = OccupationAdapter { occupation ->
            viewModel.toggleOccupation(occupation)
        }
        list.adapter = adapter

        // Mapped to the occupation list and de-duplicated, so the adapter gets a new list only
        // when the occupations change and not on every loading toggle.
        viewModel.state.map { it.occupations }.distinctUntilChanged().observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        // Starts disabled so the FAB cannot be tapped before isNextEnabled emits its first value.
        onboardingFab.isEnabled = false
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state.isLoading) binding.loadingView.show() else binding.loadingView.hide()
        }
        viewModel.isNextEnabled.observe(viewLifecycleOwner) { enabled ->
            binding.onboardingFab.isEnabled = enabled
        }

        // Both taps are forwarded to the view model without any local handling.
        retryLayout.retryButton.setOnClickListener {
            viewModel.retry()
        }

        onboardingFab.setOnClickListener {
            viewModel.submit()
        }

        return layout
    }
}
