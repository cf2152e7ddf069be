/*
 * Shows a project screen backed by ProjectViewModel: onCreate asks it to load the project once,
 * and onViewCreated looks up the required views, packs them into a ScreenBinding, and wires the
 * toolbar, buttons, an Epoxy ProjectController and window insets. The view then follows the view
 * model through several LiveData subscriptions tied to viewLifecycleOwner, most of them narrowed
 * by a StateSelector and distinctUntilChanged, plus one on its events stream. Injected fields must
 * be set before onViewCreated. openVisitInApp reads the loaded project from the current state and
 * launches an intent whose result reaches ProjectMenuHandler.
 */
package com.milarex.android.visit.project.ui

import app.apply.MultiActionClickListener
import actions.ObserverWrapper
import analytics.AnalyticsParameterProvider
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.viewbinding.ViewBindings
import apollo.ApolloClientRef
import base.BaseFragment
import bindingcallbacks.WeakRefBindingCallback
import bindings.ScreenBinding
import com.airbnb.epoxy.EpoxyRecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.milarex.android.visit.R
import com.milarex.android.visitx.appbar.FitsSystemWindowsSupportedCollapsingToolbarLayout
import constants.VisitConstants
import delegates.ViewModelDelegate
import delegates.ViewModelLazy
import factories.DefaultFactoryProducer
import functions.WeakRefFunction
import initializers.LazyOwnerInitializer
import insets.PaddingInsetsListener
import intents.IntentFactory
import java.lang.ref.WeakReference
import listeners.WeakRefListener
import mediators.MediatorValueSetter
import observers.FunctionObserver
import offsets.OffsetListenerAdapter
import app.occupation.PageEventHandler
import projectscreen.BindingUpdater
import projectscreen.LoadProjectAction
import projectscreen.OwnerExtrasProducer
import app.project.ProjectFragmentArgs
import app.project.ProjectFragmentClickListener
import projectscreen.ProjectFragmentProducer
import app.project.ProjectMenuHandler
import app.project.ProjectResultListener
import app.project.ProjectViewModel
import projectscreen.ProjectViewModelHolder
import projectscreen.ToolbarTitleColorListener
import app.util3.ReportFormUrlUseCase
import runnables.FunctionRunnable
import screens.ScreenNameProvider
import selectors.StateSelector
import gallery.GalleryPagerViewModelProvider
import shared.GalleryParentViewModel
import stores.OwnerStoreProducer
import tasks.BindingTask
import uihelpers.StateBinder
import urls.ProjectUrlBuilder
import weakrefs.WeakRefCallback
import webview.VisitWebViewClient

class ProjectFragment : BaseFragment(9), AnalyticsParameterProvider, ScreenNameProvider {

    /**
     * Backs projectViewModel, which yields the ProjectFragmentArgs whose projectId
     * getAnalyticsParameter reports.
     */
    private val projectViewModelDelegate =
        ViewModelDelegate(ProjectFragmentArgs::class, ProjectFragmentProducer(this, 0))
    val projectViewModel: ProjectFragmentArgs
        get() = projectViewModelDelegate.value as ProjectFragmentArgs

    override val screenName: String = "ProjectFragment"

    /**
     * The store, extras and factory producers share one lazy owner, so all three resolve against
     * the same owner. LazyThreadSafetyMode.NONE does no locking, so first access must come from a
     * single thread, here the main thread of the lifecycle callbacks.
     */
    private val projectDetailViewModelDelegate = run {
        val ownerProducer = ProjectFragmentProducer(this, 2)
        val owner = lazy(LazyThreadSafetyMode.NONE, LazyOwnerInitializer(25, ownerProducer))
        val storeProducer = OwnerStoreProducer(owner, 29)
        val extrasProducer = OwnerExtrasProducer(owner, 0)
        val factoryProducer = DefaultFactoryProducer(this, 4, owner)
        ViewModelLazy(ProjectViewModel::class, storeProducer, factoryProducer, extrasProducer)
    }
    val projectDetailViewModel: ProjectViewModel
        get() = projectDetailViewModelDelegate.value as ProjectViewModel

    /**
     * Read in onViewCreated when the controller is built, so it must be assigned before then, or
     * the access throws UninitializedPropertyAccessException.
     */
    lateinit var webViewClient: VisitWebViewClient

    lateinit var apolloClientRef: ApolloClientRef

    /**
     * Also read in onViewCreated, and again in openVisitInApp to pick the host for a project id.
     */
    lateinit var visitConstants: VisitConstants

    lateinit var reportFormUrlUseCase: ReportFormUrlUseCase

    /**
     * Builds a GalleryParentViewModel from a lazily produced parent owner; the store, extras and
     * factory all read that same owner.
     */
    private val staffingViewModelDelegate = run {
        val parentOwner = lazy(ProjectFragmentProducer(this, 1))
        val storeProducer = GalleryPagerViewModelProvider(parentOwner, 3)
        val extrasProducer = GalleryPagerViewModelProvider(parentOwner, 4)
        val factoryProducer = GalleryPagerViewModelProvider(parentOwner, 5)
        ViewModelLazy(GalleryParentViewModel::class, storeProducer, factoryProducer, extrasProducer)
    }

    /**
     * Registered at construction, since AndroidX requires registerForActivityResult before the
     * fragment is created. Results of openVisitInApp's launch go to ProjectMenuHandler, the same
     * type that handles toolbar menu clicks.
     */
    private val intentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ProjectMenuHandler(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dispatched in onCreate rather than onViewCreated, so returning from the back stack with
        // a new view does not load the project again.
        projectDetailViewModel.dispatch(LoadProjectAction)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Every required child is checked. A missing id throws NullPointerException naming that
        // id's resource, so a layout change fails here rather than later.
        val appBar = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.app_bar)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.app_bar))
        val applyButton = ViewBindings.findChildViewById<Button>(view, R.id.project_apply_bottom_button)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.project_apply_bottom_button))
        val collapsingToolbar =
            ViewBindings.findChildViewById<FitsSystemWindowsSupportedCollapsingToolbarLayout>(view, R.id.project_collapsing_toolbar)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.project_collapsing_toolbar))
        val companyLogoImage =
            ViewBindings.findChildViewById<ImageView>(view, R.id.project_company_logo_image_view)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.project_company_logo_image_view))
        val ctaButton = ViewBindings.findChildViewById<Button>(view, R.id.project_cta_button)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.project_cta_button))
        val projectEpoxyRecyclerView =
            ViewBindings.findChildViewById<EpoxyRecyclerView>(view, R.id.project_epoxy_recycler_view)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.project_epoxy_recycler_view))
        // The layout root must be a CoordinatorLayout, or this cast throws ClassCastException.
        val root = view as CoordinatorLayout
        val shimmer = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, R.id.shimmer_view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.shimmer_view))
        val legacyToolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar))
        val toolbarTitle = ViewBindings.findChildViewById<View>(view, R.id.toolbar_title)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar_title))
        // One binding holds the views that the posted tasks, listeners and observers below update.
        val binding = ScreenBinding(
            appBar,
            applyButton,
            companyLogoImage,
            ctaButton,
            projectEpoxyRecyclerView,
            root,
            shimmer,
            legacyToolbar,
            14
        )

        legacyToolbar.setOnMenuItemClickListener(ProjectMenuHandler(this))

        legacyToolbar.setNavigationOnClickListener(ProjectFragmentClickListener(this, 0))

        // Item animations are turned off; the old animator is handed to a task posted 500 ms later.
        val oldItemAnimator = projectEpoxyRecyclerView.itemAnimator
        // The animator is read before it is cleared, so the posted task gets the original one and
        // not null.
        projectEpoxyRecyclerView.itemAnimator = null
        projectEpoxyRecyclerView.postOnAnimationDelayed(
            FunctionRunnable(1, BindingTask(binding, 12, oldItemAnimator)),
            500L
        )

        // Animate collapsing toolbar title color
        val expandedTitleColor = resources.getColor(2131100485, legacyToolbar.context.theme)
        // Both colors resolve against the theme of the toolbar's context.
        val collapsedTitleColor = resources.getColor(2131100629, legacyToolbar.context.theme)

        val toolbarTitleAnimator = ToolbarTitleColorListener(
            expandedTitleColor,
            collapsedTitleColor,
            binding,
            this
        )
        val offsetListener = OffsetListenerAdapter(toolbarTitleAnimator)
        // Like the item animator, the offset adapter reaches the binding only through a task run
        // 500 ms after view creation.
        appBar.postOnAnimationDelayed(
            FunctionRunnable(1, BindingTask(binding, 13, offsetListener)),
            500L
        )

        companyLogoImage.setOnClickListener(MultiActionClickListener(this, 23, binding))
        applyButton.setOnClickListener(ProjectFragmentClickListener(this, 1))

        ctaButton.setOnClickListener(ProjectFragmentClickListener(this, 2))

        // Every callback given to the controller gets the fragment through this single
        // WeakReference rather than a direct reference.
        val reference = WeakReference(this)
        val context = root.context
        // Reading the lateinit fields here throws if injection has not run yet.
        val constants = visitConstants
        val client = webViewClient
        val controller = ProjectController(
            context,
            constants,
            client,
            WeakRefCallback(reference, 3),
            PageEventHandler(reference, 18),
            WeakRefFunction(3, reference),
            WeakRefListener(reference, 4),
            PageEventHandler(reference, 19),
            PageEventHandler(reference, 17),
            WeakRefBindingCallback(reference, 18, binding),
            PageEventHandler(reference, 20),
            PageEventHandler(reference, 21),
            PageEventHandler(reference, 22),
            PageEventHandler(reference, 23),
            WeakRefListener(reference, 5),
            WeakRefListener(reference, 6),
        )

        projectEpoxyRecyclerView.setController(controller)

        // The bottom padding is read once, before the insets listener is installed, and then
        // handed to it.
        val bottomRecyclerViewPadding = projectEpoxyRecyclerView.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(
            projectEpoxyRecyclerView,
            PaddingInsetsListener(projectEpoxyRecyclerView, bottomRecyclerViewPadding, 2)
        )

        // activate() comes before every subscription below. This first observer has no
        // distinctUntilChanged, so StateBinder runs on every state emission, even when nothing
        // changed.
        projectDetailViewModel.activate()
        projectDetailViewModel.state
            .observe(viewLifecycleOwner, ObserverWrapper(21, StateBinder(controller, 17, binding)))

        projectDetailViewModel.activate()
        // Each projection below maps state through a StateSelector and drops repeats by equals, so
        // its updater runs only when that slice changes. viewLifecycleOwner removes these
        // observers when the view is destroyed.
        projectDetailViewModel.state
            .map(StateSelector(16))
            .distinctUntilChanged()
            .observe(viewLifecycleOwner, ObserverWrapper(21, BindingUpdater(binding, 0)))

        projectDetailViewModel.activate()
        val selectedState = projectDetailViewModel.state.map(StateSelector(17))
        // The mediator has one source, the selected slice, which MediatorValueSetter copies into
        // it. It observes that source only while it has an active observer, here the one bound to
        // viewLifecycleOwner below.
        val mediatedState = MediatorLiveData<Any?>()
        mediatedState.addSource(selectedState, FunctionObserver(9, MediatorValueSetter(4, mediatedState)))
        mediatedState
            .distinctUntilChanged()
            .observe(viewLifecycleOwner, ObserverWrapper(21, StateBinder(binding, 15, this)))

        projectDetailViewModel.activate()
        projectDetailViewModel.state
            .map(StateSelector(18))
            .distinctUntilChanged()
            .observe(viewLifecycleOwner, ObserverWrapper(21, BindingUpdater(binding, 1)))

        projectDetailViewModel.activate()
        projectDetailViewModel.state
            .map(StateSelector(19))
            .distinctUntilChanged()
            .observe(viewLifecycleOwner, ObserverWrapper(21, BindingUpdater(binding, 2)))

        // The toolbar menu must already hold this item. Otherwise requireNotNull throws
        // IllegalArgumentException before the menu observer is attached.
        val menuItem = requireNotNull(legacyToolbar.menu.findItem(2131361858))

        projectDetailViewModel.activate()
        projectDetailViewModel.state
            .map(StateSelector(20))
            .distinctUntilChanged()
            .observe(viewLifecycleOwner, ObserverWrapper(21, StateBinder(this, 16, menuItem)))

        projectDetailViewModel.activate()
        // Events skip distinctUntilChanged, so two equal events in a row both reach
        // BindingUpdater.
        projectDetailViewModel.events
            .observe(viewLifecycleOwner, ObserverWrapper(21, BindingUpdater(binding, 3)))

        // Handle result of project-apply screen
        setFragmentResultListener("projectApply", ProjectResultListener(this, 0))
        // Each key gets its own listener. Registering again for the same key, as on a recreated
        // view, replaces the earlier listener.
        setFragmentResultListener("projectApplyMeetup", ProjectResultListener(this, 1))
    }

    /**
     * Returns without launching when the state holds no projectDetail yet. currentState must be a
     * ProjectViewModelHolder, or the cast throws. The host comes from visitConstants for the
     * project's id.
     */
    fun openVisitInApp() {
        val projectDetail = (projectDetailViewModel.currentState as ProjectViewModelHolder).projectDetail ?: return
        val url = ProjectUrlBuilder.buildUrl(projectDetail, visitConstants.hostFor(projectDetail.id))
        val intent = IntentFactory.create(requireContext(), url)
        intentLauncher.launch(intent)
    }

    /**
     * Analytics carry only the project id from ProjectFragmentArgs.
     */
    override fun getAnalyticsParameter(): Map<String, Any?> = mapOf(
        "project_id" to projectViewModel.projectId,
    )
}
