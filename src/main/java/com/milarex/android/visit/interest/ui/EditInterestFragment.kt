/*
 * Drives a screen for choosing interests. A full list and a selected list are both Epoxy lists,
 * set inside a coordinator layout with a bottom sheet, a step progress bar and back/next buttons.
 * On attach, the fragment wraps its context and builds its injection component lazily, and
 * getContext hands out that wrapper. onViewCreated looks up each required view, gathers them into
 * a binding, and registers observers tied to viewLifecycleOwner. Those observers watch the view
 * model's stateFlow, either whole or through StateMapper slices filtered by distinctUntilChanged,
 * and also its selectionState. List clicks reach the view model only through a WeakReference, and
 * a back-press callback lives as long as the view.
 */
package com.milarex.android.visit.interest.ui

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import backpress.BackPressHandler
import app.profile.data.DialogRadioBinding
import buttons.ButtonTextUpdater
import callbacks.WeakConsumer
import app.ui.util2.UiHelpers
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.milarex.android.visit.R
import components.ComponentContextWrapper
import components.ComponentManager
import contextfix.ComposeButtonKt
import dialogs.AlertBuilder
import app.onboarding.ViewModelStoreProvider
import fields.AcademicFields
import generated.ComponentHolder
import interest.DismissListener
import interest.EditInterestClickListener
import interest.EditInterestInjector
import interest.InterestItemAnimator
import interest.SectionId
import listeners.FragmentDialogListener
import lookup.ViewLookup
import mappers.StateMapper
import observers.FunctionObserver
import renderers.DataRenderer
import sheets.PaddingUpdater
import sheets.SheetScrollListener
import sheets.WeakAction
import sheets.WindowInsetsHandler
import app.interop.CommonHelpers
import tracking.TrackedScreen
import viewsupport.BindingStateHandler
import viewsupport.ViewColors
import java.lang.ref.WeakReference

class EditInterestFragment : Fragment(R.layout.fragment_edit_interest), TrackedScreen, ComponentHolder {
    /**
     * Null until ensureComponentContext first runs, then kept for the fragment's life, which lets
     * onAttach compare a later attach against the activity it was first made for.
     */
    var componentContext: ComponentContextWrapper? = null
    /**
     * Read once, together with componentContext. When true, getContext still returns the wrapper
     * after the base context has gone null.
     */
    var parentContextDisabled = false
    /**
     * Volatile so that the unlocked first null check in generatedComponent sees a manager written
     * by another thread inside the lock.
     */
    @Volatile
    var componentManager: ComponentManager? = null
    val componentLock = Any()
    /**
     * Fragment.onAttach(Context) also calls the Activity overload when hosted by an activity, so
     * both overloads can run on one attach. This flag makes only the first of them request the
     * component.
     */
    var injected = false
    override val screenName: String = "EditInterestFragment"
    /**
     * Created lazily, scoped to this fragment, through the factory returned by
     * defaultViewModelProviderFactory below.
     */
    val viewModel: SectionId by viewModels()
    val academicFields = AcademicFields(2)
    val locationBuffer = IntArray(2)

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Passes only when no wrapper exists yet or the existing wrapper resolves back to this
        // same activity.
        UiHelpers.checkState(
            componentContext == null || ComponentManager.findActivity(componentContext!!) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureComponentContext()
        if (!injected) {
            injected = true
            // Requesting the component here builds it before any view is inflated. The cast throws
            // ClassCastException if the component is not an EditInterestInjector.
            generatedComponent() as EditInterestInjector
        }
    }

    /**
     * Same steps as the Activity overload, without the same-activity check.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as EditInterestInjector
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through this clone get a ComponentContextWrapper as their context instead
        // of the plain inflater's context.
        return baseLayoutInflater.cloneInContext(ComponentContextWrapper(baseLayoutInflater, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Puts the resource name in the message, so a layout without one of these IDs fails naming
        // the exact view.
        fun missingView(id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup throws at once, so a missing view fails here rather than later inside an
        // observer.
        ViewLookup.findChildViewById<AppBarLayout>(view, 2131361900) ?: throw missingView(2131361900)
        val backButton = ViewLookup.findChildViewById<FloatingActionButton>(view, 2131362010)
            ?: throw missingView(2131362010)
        val buttonLabel = ViewLookup.findChildViewById<TextView>(view, 2131362073)
            ?: throw missingView(2131362073)
        val interestList = ViewLookup.findChildViewById<EpoxyRecyclerView>(view, 2131362347)
            ?: throw missingView(2131362347)
        val messageText = ViewLookup.findChildViewById<TextView>(view, 2131362450)
            ?: throw missingView(2131362450)
        val loadingProgress = ViewLookup.findChildViewById<ContentLoadingProgressBar>(view, 2131362705)
            ?: throw missingView(2131362705)
        val selectedInterestList = ViewLookup.findChildViewById<EpoxyRecyclerView>(view, 2131362845)
            ?: throw missingView(2131362845)
        val bottomSheet = ViewLookup.findChildViewById<ConstraintLayout>(view, 2131362846)
            ?: throw missingView(2131362846)
        val stepProgress = ViewLookup.findChildViewById<ProgressBar>(view, 2131362847)
            ?: throw missingView(2131362847)
        val nextButton = ViewLookup.findChildViewById<FloatingActionButton>(view, 2131362961)
            ?: throw missingView(2131362961)
        val notSelectedText = ViewLookup.findChildViewById<TextView>(view, 2131362963)
            ?: throw missingView(2131362963)
        val selectedText = ViewLookup.findChildViewById<TextView>(view, 2131363032)
            ?: throw missingView(2131363032)

        // Only the views the observers and handlers need go into the binding; bottomSheet and the
        // two description texts are used directly here.
        val binding = DialogRadioBinding(0)
        // The root must be a CoordinatorLayout, otherwise this cast throws.
        // BottomSheetBehavior.from also needs the sheet's layout params to come from a
        // CoordinatorLayout parent.
        binding.rootLayout = view as CoordinatorLayout
        binding.backButton = backButton
        binding.buttonLabel = buttonLabel
        binding.interestList = interestList
        binding.messageText = messageText
        binding.loadingProgress = loadingProgress
        binding.selectedInterestList = selectedInterestList
        binding.stepProgress = stepProgress
        binding.nextButton = nextButton

        // The description is formatted with 3, wrapped as a SpannableString so spans can be added,
        // then handed to CommonHelpers.highlight with the separate bold-name string and a color
        // read from selectedText's context.
        val boldText = getString(R.string.selected_interest_description, 3)
        val text = SpannableString.valueOf(boldText)
        val highlightedLinkText = getString(R.string.selected_interest_description_boldname)
        CommonHelpers.highlight(text, highlightedLinkText, CommonHelpers.highlightColor(selectedText.context))
        selectedText.text = text
        notSelectedText.text = getString(R.string.not_selected_interest_description)


        // BottomSheet related stuff start
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)

        // Both values are pixel offsets, truncated from the dimension, and go with the binding and
        // the behavior into the insets handler.
        val statusBarHeight = resources.getDimensionPixelOffset(R.dimen.keyline_four)
        val bottomSheetShadowHeight =
            resources.getDimensionPixelOffset(R.dimen.size_shadow_default)
        bottomSheet.setOnApplyWindowInsetsListener(
            WindowInsetsHandler(
                bottomSheetShadowHeight,
                statusBarHeight,
                binding,
                bottomSheetBehavior,
                1
            )
        )
        // This scroll listener holds the same bottomSheetBehavior as the insets handler, so both
        // act on one sheet.
        interestList.k(
            SheetScrollListener(
                1,
                bottomSheetBehavior
            )
        )
        // BottomSheet related stuff end

        viewModel.subscribe()
        // distinctUntilChanged compares the mapped values with equals, so BindingStateHandler runs
        // only when this slice changes, not on every state emission.
        viewModel.stateFlow.map(StateMapper(3)).distinctUntilChanged().observe(
            viewLifecycleOwner,
            FunctionObserver(16, BindingStateHandler(binding, 7, bottomSheetBehavior))
        )

        // The layout manager may be null, and the type check limits this to Flexbox. Comparing r
        // with 2 first means w0() is called only when r actually changes.
        interestList.layoutManager?.let {
            if (it is FlexboxLayoutManager && it.r != 2) {
                it.r = 2
                it.w0()
            }
        }
        interestList.itemAnimator = InterestItemAnimator()
        selectedInterestList.itemAnimator = InterestItemAnimator().apply {
            animationDuration = 0L
        }

        stepProgress.max = 6
        backButton.setOnClickListener(EditInterestClickListener(this, 0))
        nextButton.setOnClickListener(EditInterestClickListener(this, 1))

        // The controllers' callbacks reach the view model only through this WeakReference, so the
        // lists hold no strong reference to it.
        val reference = WeakReference(viewModel)
        val interestSelectionController =
            InterestSelectionController(onInterestItemClicked = WeakConsumer(reference, 3),
                onShowMoreItemClicked = WeakAction(reference, 1))
        // Setting a controller on an EpoxyRecyclerView attaches its adapter, so later setData
        // calls rebuild this list.
        interestList.setController(interestSelectionController)

        val selectedInterestController =
            SelectedInterestController(onClick = WeakConsumer(reference, 4))
        selectedInterestList.setController(selectedInterestController)


        viewModel.run {
            subscribe()
            // Observes the unmapped state, so DataRenderer runs on every emission. It is given
            // both controllers so one emission can feed both lists.
            stateFlow.observe(
                viewLifecycleOwner,
                FunctionObserver(
                    16,
                    DataRenderer(binding, interestSelectionController, selectedInterestController, 24)
                )
            )
        }

        // The spans are built once here and handed to ButtonTextUpdater for reuse on each change.
        // AbsoluteSizeSpan takes the size in pixels because no dip flag is passed.
        val shortText = getString(R.string.confirmation_next_short)
        val primaryButtonTextColor = ViewColors.textColorOf(buttonLabel)
        val foregroundTextColorSpan = ForegroundColorSpan(primaryButtonTextColor)
        val textStyle = Typeface.BOLD
        val smallCapTextStyleSpan = StyleSpan(textStyle)
        val changedTextSize = resources.getDimensionPixelSize(R.dimen.font_size_8)
        val smallTextSpan = AbsoluteSizeSpan(changedTextSize)

        viewModel.subscribe()
        // A second mapped slice, so the button label is redone only when that slice differs from
        // its last value.
        viewModel.stateFlow.map(StateMapper(2)).distinctUntilChanged().observe(
            viewLifecycleOwner,
            FunctionObserver(
                16,
                ButtonTextUpdater(
                    binding,
                    this,
                    shortText,
                    foregroundTextColorSpan,
                    smallTextSpan,
                    smallCapTextStyleSpan
                )
            )
        )

        val bottomSheetPadding = resources.getDimensionPixelOffset(R.dimen.keyline_one)

        viewModel.run {
            subscribe()
            // The padding follows selectionState rather than stateFlow, using a pixel offset read
            // from keyline_one.
            selectionState.observe(
                viewLifecycleOwner,
                FunctionObserver(16, PaddingUpdater(this@EditInterestFragment, binding, bottomSheetPadding, 1))
            )
        }

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and a
        // recreated view does not stack a second one.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = BackPressHandler(6, this),
        )

    }

    /**
     * Double-checked locking: the unlocked check skips the lock once a manager exists, and the
     * locked check ensures concurrent first calls create only one manager.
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

    override val trackingParams: Map<*, *>?
        get() = null

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = factories.ViewModelFactories.fragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Creates the wrapper and reads the flag only once; later calls do nothing, so every caller
     * gets the same wrapper.
     */
    fun ensureComponentContext() {
        if (componentContext == null) {
            componentContext = ComponentContextWrapper(super.getContext(), this)
            parentContextDisabled = ComposeButtonKt.isGetContextFixDisabled(super.getContext())
        }
    }

    fun showConfirmDialog() {
        // The builder is set up inside apply, then create and show are called on that same
        // builder.
        AlertBuilder(requireContext()).apply {
            setTitle(R.string.confirmation_save_title)
            // The positive button hands this fragment to FragmentDialogListener, and the negative
            // button gets a DismissListener.
            setPositiveButton(R.string.confirmation_save_description, FragmentDialogListener(5, this@EditInterestFragment))
            setNegativeButton(R.string.confirmation_save_cancel, DismissListener())
        }.create().show()
    }

    /**
     * Returns null only when the base context is null and parentContextDisabled is false. For
     * example, after detach with the flag true, it still returns the existing wrapper.
     */
    override fun getContext(): Context? =
        if (super.getContext() == null && !parentContextDisabled) {
            null
        } else {
            ensureComponentContext()
            componentContext
        }
}
