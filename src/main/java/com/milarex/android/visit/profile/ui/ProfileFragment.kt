/*
 * Runs a user profile screen made of a collapsing app-bar header, a tab pager and a Compose
 * floating edit button that opens an action-list sheet. onViewCreated binds the layout and
 * launches coroutines on the view lifecycle that collect the view model's state flow into header
 * text, view visibility and pager tabs. It also routes toolbar, pager, app-bar and header clicks
 * back to the view model. The floating view reads the same state flow, and avatar results reach
 * the view model through a fragment result listener registered in onCreate.
 */
package com.milarex.android.visit.profile.ui

import analytics.AnalyticsTracker
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import appbar.AppBarStateChangeListener
import base.BaseFragment
import browser.UrlLauncher
import button.AppButton
import com.google.android.material.tabs.TabLayoutMediator
import com.milarex.android.visit.R
import com.milarex.visit.app.shared.feature.profile.ActionListReactor
import com.milarex.visit.app.shared.feature.profile.ProfileTab
import app.retry.IntPool
import databinding.FragmentProfileBinding
import design.EnterEasing
import design.ExitEasing
import app.wds.button.IconButtonParams
import design.MotionTokens
import javax.inject.Inject
import kotlinx.coroutines.launch
import module.VisitSharedModule
import motion.motionSpec
import pager.ProfileTabPagerAdapter
import prefs.AppPreferences
import profile.ProfileViewModel
import profile.ui.support.DeepLinkRouter
import profile.ui.support.ProfileMenuHandler
import profile.ui.support.ToolbarNavigator
import repository.ActionListRepository
import shared.ActionListApi
import shared.ActionListSheet
import shared.FragmentArgument
import app.util3.ReportFormUrlUseCase
import tab.ProfileTabFragmentFactory
import app.onboarding.ViewTagUtils
import theme.VisitTheme

class ProfileFragment : BaseFragment(8) {

    /**
     * These lateinit fields are read in onViewCreated and during composition, so reading one
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var profileTabFragmentFactory: ProfileTabFragmentFactory

    @Inject
    lateinit var sharedPreferences: AppPreferences

    @Inject
    lateinit var navigator: ReportFormUrlUseCase

    @Inject
    lateinit var visitSharedModule: VisitSharedModule

    @Inject
    lateinit var visitConstants: IntPool

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Assigned only at the end of onViewCreated and cleared in onDestroyView, so it is null
     * outside the view's lifetime; onViewCreated itself works on its local binding.
     */
    internal var viewBinding: FragmentProfileBinding? = null

    internal val viewModel: ProfileViewModel by viewModels()

    /**
     * Returns the same viewModels()-backed instance as the property.
     */
    internal fun viewModel(): ProfileViewModel = viewModel

    /**
     * Combined with state.isOwn in FloatingViewContent to decide whether the floating button may
     * show.
     */
    internal var isFirstViewDestination by FragmentArgument(this, true)

    init {
        // State object created at construction and not kept
        mutableStateOf(false)
    }

    @Composable
    fun FloatingViewContent(onUpdateProfileClick: () -> Unit) {
        VisitTheme(colors = lightColors(background = Color.Transparent)) {
            // collectAsState recomposes on every emission, so the button reacts to tab changes; a
            // profile that is not the user's own always passes false.
            val state by viewModel.state.collectAsState()
            MyProfileFloatingView(isFirstViewDestination && state.isOwn, state.selectedTab, onUpdateProfileClick)
        }
    }

    @Composable
    fun MyProfileFloatingView(
        isFirstViewDestination: Boolean,
        selectedTab: ProfileTab,
        onUpdateProfileClick: () -> Unit,
    ) {
        // remember keeps one reactor for the lifetime of this composition, and it is rebuilt only
        // when the composition is disposed and created again.
        val actionListReactor = remember {
            val module = visitSharedModule
            ActionListReactor(
                module.dispatchers,
                module.profileRepository,
                module.userRepository,
                ActionListRepository(ActionListApi(module.httpClient, module.apiConfig)),
            )
        }
        // Local UI flag; it starts false on every new composition.
        var isActionListVisible by remember { mutableStateOf(false) }
        // The button is shown only on the profile and connections tabs
        val isButtonVisible = isFirstViewDestination &&
            listOf(ProfileTab.PROFILE, ProfileTab.CONNECTIONS).contains(selectedTab)
        // The lambdas return the full height as offset, so the button slides in from and out to
        // below its position; entering takes 300 against 150 for leaving.
        AnimatedVisibility(
            visible = isButtonVisible,
            modifier = Modifier.padding(bottom = 56.dp),
            enter = slideInVertically(animationSpec = motionSpec(MotionTokens, EnterEasing, 300)) { it },
            exit = slideOutVertically(animationSpec = motionSpec(MotionTokens, ExitEasing, 150)) { it },
        ) {
            // A tap both notifies the view model and asks for the sheet; the sheet then appears
            // only if the reactor already holds a list.
            UpdateProfileButton(onClick = {
                onUpdateProfileClick()
                isActionListVisible = true
            })
        }
        // Seeding with currentState lets the first frame use the reactor's present value instead
        // of waiting for an emission.
        val actionListState by actionListReactor.state.collectAsState(initial = actionListReactor.currentState)
        // Rewritten during composition: a tap while actionList is null sets the flag true, and the
        // next recomposition clears it, so a list that arrives later does not open the sheet until
        // the user taps again.
        isActionListVisible = isActionListVisible && actionListState.actionList != null
        if (isActionListVisible) {
            // The check above makes actionList non-null inside this branch.
            val actionList = actionListState.actionList!!
            // Closing the sheet only clears the local flag; every item callback opens that item's
            // url, and the remaining lambda forwards reactor actions to dispatch.
            ActionListSheet(
                actionList,
                { isActionListVisible = false },
                ::onActionListExperienceItemClick,
                ::onActionListBasicInfoItemClick,
                ::onActionListPrItemClick,
                ::onActionListCompanyRequestSectionItemClick,
                ::onActionListSecondarySectionItemCtaClick,
                { actionListReactor.dispatch(it) },
                ::onActionListUnknownTypesItemClick,
            )
        }
    }

    @Composable
    fun UpdateProfileButton(onClick: () -> Unit) {
        AppButton(
            onClick = onClick,
            params = IconButtonParams.Default.copy(contentPadding = PaddingValues(0.dp)),
        ) {
            Icon(Icons.Filled.Edit, contentDescription = null)
        }
    }

    fun openUrl(path: String) {
        // The path is turned into an absolute address by webUrl before it is parsed and launched.
        UrlLauncher.launch(requireContext(), Uri.parse(visitConstants.webUrl(path)), false)
    }

    /**
     * Each action-list handler below ignores everything about its item except url.
     */
    private fun onActionListExperienceItemClick(
        item: ActionListReactor.ActionList.PrimarySection.ExperienceCategory.Item,
    ) {
        openUrl(item.url)
    }

    private fun onActionListBasicInfoItemClick(
        item: ActionListReactor.ActionList.PrimarySection.BasicInfoCategory.Item,
    ) {
        openUrl(item.url)
    }

    private fun onActionListPrItemClick(
        item: ActionListReactor.ActionList.PrimarySection.PrCategory.Item,
    ) {
        openUrl(item.url)
    }

    private fun onActionListCompanyRequestSectionItemClick(
        item: ActionListReactor.ActionList.CompanyRequestSection.Item,
    ) {
        openUrl(item.url)
    }

    private fun onActionListSecondarySectionItemCtaClick(
        item: ActionListReactor.ActionList.SecondarySection.Item,
    ) {
        openUrl(item.url)
    }

    private fun onActionListUnknownTypesItemClick(
        item: ActionListReactor.ActionList.UnknownTypesItem,
    ) {
        openUrl(item.url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so the listener exists independently of the view; the results are
        // delivered once the fragment is at least started.
        setFragmentResultListener(REQUEST_KEY_HEADER_AVATAR) { _, bundle ->
            viewModel.onHeaderAvatarResult(bundle)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding?.run {
            // Clearing the adapter detaches it from the pager before the binding reference is
            // dropped.
            viewPager.adapter = null
        }
        viewBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Built from the tabs in the state's current value; later tab lists reach it through
        // submitTabs.
        val lifecycleStarter = ProfileTabPagerAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle,
            viewModel.state.value.tabs,
            profileTabFragmentFactory
        )
        val binding = FragmentProfileBinding.bind(view)
        val onUpdateProfileClick = { viewModel.onUpdateProfileClick() }
        // Disposes the composition when the view lifecycle is destroyed, which also ends the
        // remembered reactor and the state collection in the floating view.
        binding.floatingView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        binding.floatingView.setContent {
            FloatingViewContent(onUpdateProfileClick)
        }
        // Each handler is put into the map kept for this binding under a string key, and
        // bindClickHandlers runs after each put so the newly added key is bound too.
        ViewTagUtils.clickHandlers(binding)["onHeaderTitleClick"] = { viewModel.onHeaderTitleClick() }
        ViewTagUtils.bindClickHandlers(binding)
        ViewTagUtils.clickHandlers(binding)["onHeaderIconClick"] = { viewModel.onHeaderIconClick() }
        ViewTagUtils.bindClickHandlers(binding)

        // Each of these collectors updates one view; they run in the view lifecycle scope, so they
        // keep collecting while the view is stopped and are cancelled when it is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state -> lifecycleStarter.submitTabs(state.tabs) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state -> binding.headerTitle.text = state.userName }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state -> binding.headerSubtitle.text = state.headline }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state -> binding.headerIconButton.isVisible = state.isHeaderIconVisible }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state -> binding.coverImage.isVisible = state.hasCoverImage }
        }
        // The view model is told first; the handler's Boolean result tells the toolbar whether the
        // click was consumed.
        binding.toolbar.setOnMenuItemClickListener { item ->
            viewModel.onMenuItemClick(item.itemId)
            ProfileMenuHandler(this).onMenuItemClick(item)
        }

        // The header title is shown only while the app bar is collapsed.
        val offsetChangedListener = AppBarStateChangeListener { isCollapsed ->
            binding.headerTitle.isVisible = isCollapsed
        }
        // Skip the scrim animation until the first frame has been drawn
        val scrimAnimationDuration = binding.collapsingToolbar.scrimAnimationDuration
        binding.collapsingToolbar.scrimAnimationDuration = 0L
        // doOnPreDraw fires once, before the first frame, so only the initial scrim change skips
        // its animation.
        binding.collapsingToolbar.doOnPreDraw {
            binding.collapsingToolbar.scrimAnimationDuration = scrimAnimationDuration
        }
        binding.appBarLayout.addOnOffsetChangedListener(offsetChangedListener)
        val owner = viewLifecycleOwner
        // On ON_DESTROY the observer removes the offset listener and then itself, so the app bar
        // no longer refers to this binding's lambda.
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    binding.appBarLayout.removeOnOffsetChangedListener(offsetChangedListener)
                    owner.lifecycle.removeObserver(this)
                }
            }
        })

        binding.viewPager.adapter = lifecycleStarter
        // Keeps up to 10 pages on each side of the current one created, so switching tabs does not
        // recreate their fragments.
        binding.viewPager.offscreenPageLimit = 10
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The adapter maps the position to a tab, and the resulting selectedTab in state
                // drives the floating button's visibility.
                viewModel.onTabSelected(lifecycleStarter.tabAt(position))
            }
        })
        viewLifecycleOwner.lifecycleScope.launch {
            // Every scroll-to-top event fully expands the app bar.
            viewModel.scrollToTopEvent.collect { binding.appBarLayout.setExpanded(true) }
        }
        // The menu's update item opens the update-profile menu.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect { if (it == ProfileViewModel.Event.MenuItem(R.id.profile_update)) findNavController().navigate(R.id.profile_update_dialog) }
        }
        // attach needs the pager to have an adapter already, which is why the adapter is set
        // above; titles come from that adapter per position.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = lifecycleStarter.getTitle(position)
        }.attach()
        // A link to a tab (the connections' impressions, the stories) opens it once the profile is known.
        viewLifecycleOwner.lifecycleScope.launch { DeepLinkRouter(this@ProfileFragment, binding).route() }
        // The own profile's menu, or another user's with a back icon, once the profile is known.
        viewLifecycleOwner.lifecycleScope.launch { ToolbarNavigator(this@ProfileFragment, binding).bind() }
        // Stored last, after all wiring on the local binding is done.
        viewBinding = binding
    }

    companion object {
        /**
         * Must match the key used by whoever sets the header avatar result, or
         * onHeaderAvatarResult is never called.
         */
        private const val REQUEST_KEY_HEADER_AVATAR = "HEADER_AVATAR"
    }
}
