/*
 * Builds the onboarding history screen: it inflates a layout, finds each required child view,
 * wraps them in a LayoutBinding, and then wires up the controls. Academic records and working
 * history entries are added through dialogs shown on the child fragment manager. The next button
 * passes control to HistoryViewModel. The view model's state sets whether the progress bar is
 * visible and whether next is enabled. The header's step text is read from onboardingFlow, so that
 * field must be assigned before the view is created.
 */
package com.milarex.android.visit.onboarding.ui.history.legacy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels

import binding.LayoutBinding

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.milarex.android.visit.R
import com.milarex.android.visit.onboarding.ui.history.legacy.academic.AcademicRecordDialogFragment
import com.milarex.android.visit.onboarding.ui.history.legacy.work.WorkingHistoryDialogFragment
import com.milarex.android.visit.onboarding.ui.view.OnboardingFabForLegacy
import com.milarex.android.visit.onboarding.ui.view.TextInputView
import com.milarex.android.visit.onboarding.ui.view.TitleHeaderForLegacy

import flow.OnboardingFlow

import history.BaseHistoryFragment
import history.HistoryViewModel

import include.IncludeBinding

import tracking.TrackedScreen

import views.ViewFinder

/**
 * Implements TrackedScreen with a fixed tag and null attributes.
 */
class HistoryFragment : BaseHistoryFragment(), TrackedScreen {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Read inside onCreateView, so it must be set before the view is created; reading it
     * unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var onboardingFlow: OnboardingFlow
    override val fragmentTag: String? = "HistoryFragment"
    override val attributes: Map<*, *>? = null
    /**
     * Scoped to this fragment by viewModels(), so it is separate from the view models each dialog
     * creates for itself.
     */
    private val viewModel: HistoryViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false, so the fragment machinery attaches the returned root
        // itself.
        val view = inflater.inflate(2131558606, container, false)

        // Required child views are looked up in turn; `id` holds the one that is missing
        var id = 2131361810
        // Each lookup either yields its view or leaves the labelled block early, with `id` still
        // naming the failed lookup. For example, if the third lookup fails, `id` keeps the third
        // ID and the exception below reports that resource.
        run bind@{
            val academicRecordInput = ViewFinder.findChildViewById(view, id) as TextInputView? ?: return@bind
            id = 2131361811
            val academicRecordLabel = ViewFinder.findChildViewById(view, id) as TextView? ?: return@bind
            id = 2131361903
            val addMoreAcademicRecordView = ViewFinder.findChildViewById(view, id) as View? ?: return@bind
            // The add-more row is an included layout, so it gets its own binding, and its button
            // is reached through that binding.
            val addMoreAcademicRecord = IncludeBinding.bind(addMoreAcademicRecordView)
            id = 2131362064
            val contentLayout = ViewFinder.findChildViewById(view, id) as ConstraintLayout? ?: return@bind
            id = 2131362070
            val nextFab = ViewFinder.findChildViewById(view, id) as OnboardingFabForLegacy? ?: return@bind
            id = 2131362094
            val messageText = ViewFinder.findChildViewById(view, id) as TextView? ?: return@bind
            id = 2131362275
            val titleHeader = ViewFinder.findChildViewById(view, id) as TitleHeaderForLegacy? ?: return@bind
            id = 2131362672
            val progressBar = ViewFinder.findChildViewById(view, id) as ProgressBar? ?: return@bind
            id = 2131362790
            val scrollView = ViewFinder.findChildViewById(view, id) as NestedScrollView? ?: return@bind
            id = 2131363052
            val addMoreWorkingHistory = ViewFinder.findChildViewById(view, id) as FloatingActionButton? ?: return@bind
            id = 2131363119
            val workingHistoryInput = ViewFinder.findChildViewById(view, id) as TextInputView? ?: return@bind

            // The root must be a CoordinatorLayout; otherwise this cast throws ClassCastException.
            val binding = LayoutBinding(
                view as CoordinatorLayout,
                academicRecordInput,
                academicRecordLabel,
                addMoreAcademicRecord,
                contentLayout,
                nextFab,
                messageText,
                titleHeader,
                progressBar,
                scrollView,
                addMoreWorkingHistory,
                workingHistoryInput,
                4
            )

            // The step text comes from the flow's provider; the title and its highlighted part
            // come from string resources.
            val provider = onboardingFlow.provideChoiceStepProvider
            titleHeader.run {
                setStepsText(provider.getStepText(context))
                setTitle(getString(R.string.onboarding_history_title))
                setTitleWithGradient(getString(R.string.onboarding_history_title_highlight))
            }

            // A null tag is passed, so the shown dialog cannot be found later by tag; tapping the
            // academic input opens the same dialog.
            addMoreAcademicRecord.button.setOnClickListener {
                AcademicRecordDialogFragment().show(childFragmentManager, null)
            }

            // Completing the history is left to the view model; whether this button can be pressed
            // is set by the state observer below.
            nextFab.setOnClickListener {
                viewModel.completeHistory()
            }

            addMoreWorkingHistory.setOnClickListener {
                WorkingHistoryDialogFragment().show(childFragmentManager, null)
            }

            workingHistoryInput.setOnClickListener {
                WorkingHistoryDialogFragment().show(childFragmentManager, null)
            }

            academicRecordInput.setOnClickListener {
                AcademicRecordDialogFragment().show(childFragmentManager, null)
            }

            viewModel.prepare()
            // Bound to viewLifecycleOwner, so it stops when the view is destroyed and does not
            // keep the captured views alive.
            viewModel.state.observe(viewLifecycleOwner, { state ->
                progressBar.isVisible = state.isLoading
                // Next stays disabled until the state reports canMoveToNextPage.
                nextFab.isEnabled = state.canMoveToNextPage
            })

            return binding.root
        }
        // Reached only when a lookup failed; the resource name of the missing ID goes into the
        // message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
