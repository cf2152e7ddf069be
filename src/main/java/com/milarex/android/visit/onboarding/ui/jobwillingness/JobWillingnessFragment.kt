/*
 * Inflates the job-willingness onboarding step in onCreateView. It checks that each required child
 * view exists, throwing with the missing view's resource name if one does not, and builds a
 * JobWillingnessBinding. It then sets the step header and attaches the click and status-selection
 * listeners. It starts three coroutines in the view lifecycle scope: two collect view model flows
 * into the FAB's enabled state and the progress bar's indeterminate mode, and the third calls the
 * view model before advancing the onboarding flow. Back-press handling is registered separately in
 * onViewCreated.
 */
package com.milarex.android.visit.onboarding.ui.jobwillingness

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import com.milarex.android.visit.onboarding.ui.view.OnboardingFabForLegacy
import com.milarex.android.visit.onboarding.ui.view.OnboardingJobWillingnessStatusSelectView
import com.milarex.android.visit.onboarding.ui.view.TitleHeaderForLegacy
import common.ButtonBarBinding
import common.JobWillingnessBinding
import dagger.hilt.android.AndroidEntryPoint
import flow.DefaultOnboardingFlow
import onboarding.OnboardingFlow
import javax.inject.Inject
import kotlinx.coroutines.launch
import shared.StatelessFunction
import tracking.ScreenNameProvider
import willingnessui.JobWillingnessViewModel
import willingnessui.StatusSelectedListener
import willingnessui.WillingnessClickListener

/**
 * Unlike the interest step, this class inflates its layout in onCreateView instead of through the
 * Fragment constructor, and onViewCreated only adds the back-press callback.
 */
@AndroidEntryPoint
class JobWillingnessFragment : Fragment(), ScreenNameProvider {

    /**
     * Injected by Hilt. It is cast to DefaultOnboardingFlow to read currentStep, but goToNextStep
     * is called through the interface.
     */
    @Inject
    lateinit var onboardingFlow: OnboardingFlow

    val screenTag: String = "JobWillingnessFragment"

    /**
     * Obtained with viewModels(), so it is scoped to this fragment and shared by every coroutine
     * and listener set up in onCreateView.
     */
    val viewModel: JobWillingnessViewModel by viewModels()

    override fun screenName(): String = screenTag

    override fun screenParams(): Map<String, Any>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(2131558616, container, false)
        // Resolve the layout's views; a missing one fails with its resource name
        var id = 2131361901
        // The button bar is an included layout, so the view that is found is wrapped with
        // ButtonBarBinding.bind rather than used directly.
        val buttonBarView = ViewBindings.findChildViewById<View>(view, 2131361901)
        if (buttonBarView != null) {
            val buttonBar = ButtonBarBinding.bind(buttonBarView)
            id = 2131361987
            val statusSelectView = ViewBindings.findChildViewById<OnboardingJobWillingnessStatusSelectView>(view, 2131361987)
            if (statusSelectView != null) {
                id = 2131362061
                // This ConstraintLayout, the three text views and the scroll view are only checked
                // for presence and are not stored in the binding, but a missing one still aborts
                // inflation.
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362061) != null) {
                    id = 2131362067
                    val fab = ViewBindings.findChildViewById<OnboardingFabForLegacy>(view, 2131362067)
                    if (fab != null) {
                        id = 2131362279
                        val header = ViewBindings.findChildViewById<TitleHeaderForLegacy>(view, 2131362279)
                        if (header != null) {
                            id = 2131362371
                            if (ViewBindings.findChildViewById<MaterialTextView>(view, 2131362371) != null) {
                                id = 2131362378
                                if (ViewBindings.findChildViewById<MaterialTextView>(view, 2131362378) != null) {
                                    id = 2131362638
                                    if (ViewBindings.findChildViewById<MaterialTextView>(view, 2131362638) != null) {
                                        id = 2131362704
                                        val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, 2131362704)
                                        if (progressBar != null) {
                                            id = 2131362822
                                            if (ViewBindings.findChildViewById<NestedScrollView>(view, 2131362822) != null) {
                                                id = 2131362867
                                                val secondStatusSelectView =
                                                    ViewBindings.findChildViewById<OnboardingJobWillingnessStatusSelectView>(view, 2131362867)
                                                if (secondStatusSelectView != null) {
                                                    // The root is cast, so a layout whose root is not a
                                                    // CoordinatorLayout fails with ClassCastException
                                                    // rather than the missing-view error.
                                                    val root = view as CoordinatorLayout
                                                    val binding = JobWillingnessBinding(
                                                        root, buttonBar, statusSelectView, fab, header, progressBar,
                                                        secondStatusSelectView,
                                                    )

                                                    // The step counter relies on the flow already being
                                                    // on this step when the view is created.
                                                    val step = (onboardingFlow as DefaultOnboardingFlow).currentStep()
                                                    val context = header.context
                                                    header.setStepsText(step.stepsText(context))
                                                    header.setTitle(getString(2132017646))
                                                    header.setTitleWithGradient(getString(2132017647))

                                                    (buttonBar.button as Button).setOnClickListener(WillingnessClickListener(this, 0))
                                                    // The same listener class serves the button bar's
                                                    // button and the FAB, with only the integer argument
                                                    // differing.
                                                    fab.setOnClickListener(WillingnessClickListener(this, 1))

                                                    // Each coroutine is launched in the view lifecycle
                                                    // scope, so it is cancelled when the view is
                                                    // destroyed. Because plain launch is used without
                                                    // repeatOnLifecycle, collection keeps running while
                                                    // the view is stopped.
                                                    viewLifecycleOwner.lifecycleScope.launch {
                                                        // Each emission inverts into the FAB's state: true
                                                        // disables it and false enables it.
                                                        viewModel.onIsBtnContactXDisabled()
                                                            .collect { binding.fab.isEnabled = !it }
                                                    }

                                                    viewLifecycleOwner.lifecycleScope.launch {
                                                        // The flow's value switches the progress bar between
                                                        // indeterminate and determinate mode on each
                                                        // emission.
                                                        viewModel.showIndeterminateProgressBar()
                                                            .collect { binding.progressBar.isIndeterminate = it }
                                                    }

                                                    // goToNextStep runs only after onClickExitX returns
                                                    // within the same coroutine, so the step does not
                                                    // advance if the coroutine is cancelled first.
                                                    viewLifecycleOwner.lifecycleScope.launch {
                                                        viewModel.onClickExitX()
                                                        onboardingFlow.goToNextStep()
                                                    }

                                                    // Both status selectors report to this fragment
                                                    // through one listener class, told apart only by the
                                                    // integer argument.
                                                    statusSelectView.setOnJobWillingnessStatusSelected(StatusSelectedListener(this, 0))
                                                    secondStatusSelectView.setOnJobWillingnessStatusSelected(StatusSelectedListener(this, 1))
                                                    // The binding is not kept in a field; only the
                                                    // collecting coroutines above capture it.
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
        // id still holds the ID whose lookup failed. getResourceName throws
        // Resources.NotFoundException if that ID cannot be resolved.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * The callback is registered against viewLifecycleOwner, so it is removed when the view is
     * destroyed and added again when a new view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Intercept back presses while this step is shown
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = StatelessFunction(20))
    }
}
