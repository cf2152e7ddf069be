/*
 * Builds the interest-selection onboarding screen once its view exists. It looks up each required
 * child view and bundles them into an InterestSelectionBinding, then fills in the step header and
 * links the bottom sheet to window insets and to scrolling of the interest list. It then attaches
 * the button listeners and two Epoxy controllers. Several observers subscribe to the view model's
 * state LiveData, either through a mapped, distinctUntilChanged projection or on the full state,
 * and one more observes a separate skip-button event stream. All of them are scoped to the view
 * lifecycle. Both controllers reach the view model through one shared WeakReference.
 */
package com.milarex.android.visit.onboarding.ui.interest

import android.graphics.Typeface
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.viewbinding.ViewBindings
import binders.BindingAction
import bindings.InterestSelectionBinding
import app.lambdas.MultiActionLambda
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.milarex.android.visit.interest.ui.InterestSelectionController
import com.milarex.android.visit.interest.ui.SelectedInterestController
import com.milarex.android.visit.onboarding.ui.view.OnboardingFabForLegacy
import com.milarex.android.visit.onboarding.ui.view.TitleHeaderForLegacy
import dagger.hilt.android.AndroidEntryPoint
import flow.DefaultOnboardingFlow
import onboarding.OnboardingFlow
import interestui.InterestClickListener
import interestui.SheetInsetsListener
import interestui.SheetScrollListener
import interestui.SkipSelectionObserver
import interestui.WeakViewModelAction
import listeners.WeakInterestCallback
import motion.MotionCurve
import app.profile.ui.InterestScreenLambda
import selection.LeftAwayItemAnimator
import selection.SectionId
import shared.BindingObserver
import shared.StatelessFunction
import shared.ThemeColors
import tracking.ScreenNameProvider
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * The layout is inflated by the Fragment(layoutId) constructor, so there is no onCreateView
 * override and all setup happens in onViewCreated.
 */
@AndroidEntryPoint
class InterestSelectionFragment :
    Fragment(2131558615),
    ScreenNameProvider {

    /**
     * Hilt injects this before the view is created; onViewCreated casts it to
     * DefaultOnboardingFlow, so another implementation would fail there with a ClassCastException.
     */
    @Inject
    lateinit var onboardingFlow: OnboardingFlow

    val screenTag: String = "InterestSelectionFragment"

    /**
     * Obtained with viewModels(), so it is scoped to this fragment and outlives view recreation on
     * configuration changes.
     */
    val viewModel: SectionId by viewModels()

    val motionCurve = MotionCurve(2)

    val locationOnScreen = IntArray(2)

    override fun screenName(): String = screenTag

    override fun screenParams(): Map<String, Any>? = null

    /**
     * Back-press handling is tied to viewLifecycleOwner, so the callback is removed with the view.
     * Each lookup sets id before searching, so when a lookup returns null, control falls out of
     * the nested ifs to the throw at the end with id naming the view that was missing. Full
     * success returns early.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Intercept back presses while this step is shown
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = StatelessFunction(16))

        // Resolve the layout's views; a missing one fails with its resource name
        var id = 2131361900
        // The app bar is only checked for presence and is not kept, but a missing one still aborts
        // setup.
        if (ViewBindings.findChildViewById<AppBarLayout>(view, 2131361900) != null) {
            id = 2131362073
            val textView = ViewBindings.findChildViewById<TextView>(view, 2131362073)
            if (textView != null) {
                id = 2131362279
                val header = ViewBindings.findChildViewById<TitleHeaderForLegacy>(view, 2131362279)
                if (header != null) {
                    id = 2131362347
                    val interestList = ViewBindings.findChildViewById<EpoxyRecyclerView>(view, 2131362347)
                    if (interestList != null) {
                        id = 2131362450
                        val subText = ViewBindings.findChildViewById<TextView>(view, 2131362450)
                        if (subText != null) {
                            id = 2131362705
                            val loadingProgress = ViewBindings.findChildViewById<ContentLoadingProgressBar>(view, 2131362705)
                            if (loadingProgress != null) {
                                // The root is cast rather than looked up, so a layout whose root
                                // is not a CoordinatorLayout throws ClassCastException instead of
                                // the missing-view error.
                                val root = view as CoordinatorLayout
                                id = 2131362845
                                val selectedList = ViewBindings.findChildViewById<EpoxyRecyclerView>(view, 2131362845)
                                if (selectedList != null) {
                                    id = 2131362846
                                    val bottomSheet = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362846)
                                    if (bottomSheet != null) {
                                        id = 2131362847
                                        val stepProgress = ViewBindings.findChildViewById<ProgressBar>(view, 2131362847)
                                        if (stepProgress != null) {
                                            id = 2131362884
                                            val skipButton = ViewBindings.findChildViewById<Button>(view, 2131362884)
                                            if (skipButton != null) {
                                                id = 2131362961
                                                val nextFab = ViewBindings.findChildViewById<OnboardingFabForLegacy>(view, 2131362961)
                                                if (nextFab != null) {
                                                    // Reached only after all eleven views passed to the
                                                    // binding have resolved.
                                                    val binding = InterestSelectionBinding(
                                                        textView, header, interestList, subText, loadingProgress, root,
                                                        selectedList, bottomSheet, stepProgress, skipButton, nextFab,
                                                    )

                                                    // The step counter text comes from the flow's
                                                    // current step, so the flow must already be
                                                    // positioned on this step when the view is created.
                                                    val step = (onboardingFlow as DefaultOnboardingFlow).currentStep()
                                                    val context = header.context
                                                    header.setStepsText(step.stepsText(context))
                                                    // The title resource is formatted with the integer 3
                                                    // as its format argument.
                                                    header.setTitle(getString(2132017608, 3))
                                                    header.setTitleWithGradient(getString(2132017609))
                                                    header.setSubtitle(getString(2132017639))

                                                    // BottomSheetBehavior.from reads the behavior from
                                                    // the sheet's CoordinatorLayout params and throws if
                                                    // the sheet has none.
                                                    val behavior = BottomSheetBehavior.from(bottomSheet)
                                                    val sheetOffset = resources.getDimensionPixelOffset(2131166006)
                                                    val fabSpace = resources.getDimensionPixelOffset(2131166103)
                                                    // The insets listener receives both dimension
                                                    // offsets, the binding and the behavior, so the
                                                    // sheet's layout can be adjusted each time window
                                                    // insets are dispatched to it.
                                                    bottomSheet.setOnApplyWindowInsetsListener(
                                                        SheetInsetsListener(fabSpace, sheetOffset, binding, behavior, 0)
                                                    )

                                                    // Scrolling of the interest list is reported to the
                                                    // same sheet behavior.
                                                    interestList.addOnScrollListener(SheetScrollListener(0, behavior))

                                                    (interestList.layoutManager as? FlexboxLayoutManager)?.justifyContent =
                                                        JustifyContent.CENTER

                                                    interestList.itemAnimator = LeftAwayItemAnimator()
                                                    // The selected list gets its own animator with
                                                    // moveDuration 0, so item moves there jump into
                                                    // place while the interest list keeps its default
                                                    // move animation.
                                                    val selectedAnimator = LeftAwayItemAnimator()
                                                    selectedAnimator.moveDuration = 0
                                                    selectedList.itemAnimator = selectedAnimator

                                                    skipButton.setOnClickListener(InterestClickListener(this, 0))
                                                    nextFab.setOnClickListener(InterestClickListener(this, 1))

                                                    // Any progress value set later is measured against
                                                    // this fixed maximum of 60.
                                                    stepProgress.max = 60

                                                    val progressAction = BindingAction(3, binding)
                                                    // Every subscription in this method is preceded by
                                                    // prepareState, and the same prepare-then-observe
                                                    // order is kept for each observer below.
                                                    viewModel.prepareState()
                                                    // Because distinctUntilChanged follows map, this
                                                    // observer fires only when the projected value
                                                    // differs by equals from the previous one, not on
                                                    // every state emission.
                                                    viewModel.state.map(StatelessFunction(17)).distinctUntilChanged()
                                                        .observe(viewLifecycleOwner, MultiActionLambda(binding, progressAction, this, 20))

                                                    // keep fab hidden by default
                                                    nextFab.scaleX = 0f
                                                    // Zeroing the scale after an observer is registered
                                                    // still wins, because LiveData delivers values only
                                                    // once the view lifecycle is started, which is later
                                                    // than onViewCreated.
                                                    nextFab.scaleY = 0f

                                                    viewModel.prepareState()
                                                    viewModel.state.map(StatelessFunction(18)).distinctUntilChanged()
                                                        .observe(viewLifecycleOwner, BindingObserver(binding, 2, this))

                                                    // The three callback wrappers given to the
                                                    // controllers share this one reference and hold the
                                                    // view model only through it.
                                                    val reference = WeakReference(viewModel)
                                                    val controllerList = InterestSelectionController(
                                                        WeakInterestCallback(reference, 1),
                                                        WeakViewModelAction(reference, 0),
                                                    )
                                                    interestList.setController(controllerList)

                                                    val controllerSelectedHaveInterestItem = SelectedInterestController(
                                                        WeakInterestCallback(reference, 2),
                                                    )
                                                    selectedList.setController(controllerSelectedHaveInterestItem)

                                                    // from() returns the behavior stored in the sheet's
                                                    // layout params, so this is the same object as
                                                    // behavior above.
                                                    val behaviorForHandleSelectSkipItemClick = BottomSheetBehavior.from(bottomSheet)

                                                    // The header string and the three spans are created
                                                    // once here and passed to the full-state observer,
                                                    // so they are not rebuilt on each emission.
                                                    val textHeader = getString(2132017606)
                                                    val colorSpan = ForegroundColorSpan(ThemeColors.colorOf(textView))
                                                    val styleSpan = StyleSpan(Typeface.BOLD)
                                                    // getDimensionPixelSize rounds to whole pixels, and
                                                    // AbsoluteSizeSpan(int) treats that value as pixels.
                                                    val sizeSpan = AbsoluteSizeSpan(resources.getDimensionPixelSize(2131166005))

                                                    viewModel.prepareState()
                                                    // This observer takes the raw state without a
                                                    // projection, so it runs on every emission. It
                                                    // receives both controllers, which are attached to
                                                    // their lists above.
                                                    viewModel.state.observe(
                                                        viewLifecycleOwner,
                                                        InterestScreenLambda(
                                                            binding, controllerList, controllerSelectedHaveInterestItem, this,
                                                            textHeader, colorSpan, sizeSpan, styleSpan, 1,
                                                        ),
                                                    )

                                                    viewModel.prepareState()
                                                    // This observer receives the sheet behavior rather
                                                    // than the fragment, and it runs only when its
                                                    // projection changes.
                                                    viewModel.state.map(StatelessFunction(19)).distinctUntilChanged()
                                                        .observe(viewLifecycleOwner, BindingObserver(binding, 3, behaviorForHandleSelectSkipItemClick))

                                                    // This pixel offset is handed to the skip-selection
                                                    // observer together with the binding.
                                                    val radioRegion = resources.getDimensionPixelOffset(2131166004)
                                                    viewModel.prepareState()
                                                    // selectedSkipButtonEvent is a separate stream from
                                                    // state and is observed without mapping or
                                                    // deduplication.
                                                    viewModel.selectedSkipButtonEvent.observe(
                                                        viewLifecycleOwner,
                                                        SkipSelectionObserver(this, binding, radioRegion, 0),
                                                    )
                                                    // The early return skips the missing-view exception
                                                    // below.
                                                    return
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
}
