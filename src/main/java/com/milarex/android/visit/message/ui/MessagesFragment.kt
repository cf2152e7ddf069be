/*
 * Runs a conversation screen: it looks up each child view of the inflated layout by id, wraps them
 * in a FragmentMessagesBinding, and wires them to MessagesViewModel. User actions such as typing,
 * send, menu, retry, back and quick-reply events go into the view model as calls or dispatched
 * events. View-model flows are collected in the view lifecycle scope to drive visibility, input
 * errors, the Epoxy list, the candidacy header and navigation. replyState is shared between the
 * reply-click collector and the Compose quick-reply panel, so each emitted value shows or hides
 * that panel.
 */
package com.milarex.android.visit.message.ui

import H0.y0_2
import Y8.j_2
import Y8.l_2
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.milarex.android.visit.R
import com.milarex.design.widget.IconButton
import com.milarex.design.widget.TextInputLayout
import common.FragmentArgument
import app.util3.ReportFormUrlUseCase
import common.RetryLayoutBinding
import databinding.FragmentMessagesBinding
import kotlinx.coroutines.launch
import base.BaseFragment
import messages.MessagesViewModel
import navigation.Navigator
import quickreply.QuickReplyContent
import routing.screenRouter
import screen.NamedScreen
import section.StepType
import state.MessagesState
import state.StartedEvent
import tags.bindingTags
import y.A_2
import y.w_2

/**
 * Also reports itself as a NamedScreen with a fixed name and no params.
 */
class MessagesFragment :
    BaseFragment(0),
    NamedScreen {
    private val screenName = "MessagesFragment"

    val viewModel: MessagesViewModel by viewModels()

    /**
     * Held through FragmentArgument with a default of false; sendPendingMessage reads it and sets
     * it back to false once the send has returned.
     */
    private var isMessageSent: Boolean by FragmentArgument(this, false)

    /**
     * Compose state read inside setContent, so writes from the replyClicks collector recompose the
     * quick-reply panel.
     */
    val replyState = mutableStateOf(false)

    @Composable
    fun QuickReplyLayoutContent(
        state: MessagesState,
        isVisible: Boolean,
        isEditable: Boolean,
    ) {
        // The panel animates in and out as isVisible flips; its content stays composed only while
        // it is visible or still exiting.
        AnimatedVisibility(
            visible = isVisible,
            enter = A_2.b,
            exit = w_2.c(c5.a_2.Q(l_2.a, j_2.a, 300, 8), 2),
        ) {
            // Quick-reply events go straight to viewModel.dispatch, the same entry point used for
            // StartedEvent.
            QuickReplyContent(
                state = state,
                isEditable = isEditable,
                onEvent = { viewModel.dispatch(it) },
            )
        }
    }

    override fun getName(): String = screenName

    override fun getParams(): Map<String, Any?>? = null

    lateinit var navigator: Navigator

    lateinit var bindingHelper: ReportFormUrlUseCase

    /**
     * A null step gives a null type, which is not USER_EDUCATION, so this returns true; only a
     * USER_EDUCATION step makes the quick-reply panel read-only.
     */
    fun isNotUserEducation(): Boolean = viewModel.editingSection.value.step?.type != StepType.USER_EDUCATION

    override fun onStart() {
        super.onStart()
        viewModel.dispatch(StartedEvent)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Same lookup and failure message as generated view binding
        fun <T : View> requireChild(parent: View, id: Int): T =
            ViewBindings.findChildViewById(parent, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(parent.resources.getResourceName(id)))

        val appbar: AppBarLayout = requireChild(view, 2131361900)
        val textInput: TextInputEditText = requireChild(view, 2131361944)
        val textInputLayout: TextInputLayout = requireChild(view, 2131361945)
        // Looked up only to require that the view exists; the result is discarded.
        requireChild<CollapsingToolbarLayout>(view, 2131362017)
        requireChild<CoordinatorLayout>(view, 2131362070)
        val retryLayoutRoot: View = requireChild(view, 2131362207)
        // Searched inside the retry layout root, not the whole fragment view.
        val retryButton: MaterialButton = requireChild(retryLayoutRoot, 2131362786)
        // The retry root must be a LinearLayout, or this cast throws.
        val retryLayout = RetryLayoutBinding(retryLayoutRoot as LinearLayout, 3, retryButton)
        val bottomNavigationContainer: FrameLayout = requireChild(view, 2131362253)
        val candidacyHeader: MessagesCandidacyHeaderView = requireChild(view, 2131362280)
        val bottomSheetLayout: ConstraintLayout = requireChild(view, 2131362458)
        val epRecyclerView: EpoxyRecyclerView = requireChild(view, 2131362461)
        val composeViewQuickReply: ComposeView = requireChild(view, 2131362744)
        val composeButton: IconButton = requireChild(view, 2131362849)
        val toolbar: Toolbar = requireChild(view, 2131363086)
        val binding =
            FragmentMessagesBinding(
                view as FrameLayout,
                appbar,
                textInput,
                textInputLayout,
                retryLayout,
                bottomNavigationContainer,
                candidacyHeader,
                bottomSheetLayout,
                epRecyclerView,
                composeViewQuickReply,
                composeButton,
                toolbar,
            )

        // Back tries to send a pending message before finishing; the callback is tied to
        // viewLifecycleOwner, so it is removed with the view. Toolbar navigation below finishes
        // without that send.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            sendPendingMessage()
            requireActivity().finish()
        }
        toolbar.setNavigationOnClickListener {
            requireActivity().finish()
        }
        toolbar.setOnMenuItemClickListener { item ->
            viewModel.onMenuItemClick(item.itemId)
        }
        // The toolbar is selected whenever the app bar is offset at all: an offset of -40 selects
        // it, and 0 clears it.
        appbar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                binding.toolbar.isSelected = verticalOffset != 0
            },
        )
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.otherUserState.collect {
                // Hidden if the other user is either a friend candidate or a friend scout.
                binding.bottomNavigationContainer.isVisible = !(it.isFriendCandidateUser || it.isFriendScoutUser)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.messageError.collect {
                binding.textInputLayout.error = it
            }
        }
        composeViewQuickReply.setViewCompositionStrategy(y0_2.s)
        composeViewQuickReply.setContent {
            QuickReplyLayoutContent(
                state = viewModel.editingSection.value,
                isVisible = replyState.value,
                isEditable = isNotUserEducation(),
            )
        }

        // findItem returns a platform type, so assigning it to a non-null MenuItem throws if the
        // menu lacks the item.
        val toolbarMenuBlock: MenuItem = toolbar.menu.findItem(R.id.toolbar_menu_toggle_block)
        val toolbarMenuUnblock: MenuItem = toolbar.menu.findItem(R.id.toolbar_menu_toggle_unblock)
        val router = screenRouter(this)
        val controller =
            MessagesController(
                requireContext(),
                { router.openProfile(it) },
                { router.openCompany(it) },
                { router.openProject(it) },
                { router.openImage(it) },
            )
        epRecyclerView.setController(controller)
        // Zero change duration makes item updates redraw in place without the change animation.
        epRecyclerView.itemAnimator?.changeDuration = 0L

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                toolbarMenuBlock.isVisible = state.canBlock
                toolbarMenuUnblock.isVisible = state.canUnblock
                // Each view state updates menu visibility, list data and the bottom sheet
                // together, so they never drift apart.
                controller.setData(state)
                binding.bottomSheetLayout.isVisible = state.isWritingAvailable
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.replyClicks.collect {
                replyState.value = it
            }
        }

        val onRetryClick = View.OnClickListener { viewModel.retrySendingMessage() }
        // The listener is kept in the binding's tags so the posted runnable picks up whichever
        // listener is stored when it runs.
        bindingTags(retryLayout)["onRetryClick"] = onRetryClick
        val retryTags = bindingTags(retryLayout)
        val bindRunnable =
            retryTags.getOrPut("bindRunnable") {
                Runnable {
                    retryLayout.retryButton.setOnClickListener(
                        bindingTags(retryLayout)["onRetryClick"] as? View.OnClickListener,
                    )
                }
            } as Runnable
        retryLayoutRoot.removeCallbacks(bindRunnable)
        // Binding is deferred to a later main-thread pass instead of being applied immediately.
        retryLayoutRoot.post(bindRunnable)

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.candidacy.collect {
                binding.candidacyHeader.bind(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigationEvents.collect {
                navigator.navigate(requireActivity(), it)
            }
        }

        // Header navigation calls navigator directly, while list item callbacks go through the
        // screen router.
        candidacyHeader.setOnNavigateToCompany {
            navigator.openCompany(requireActivity(), it)
        }
        candidacyHeader.setOnNavigateToProject {
            navigator.openProject(requireActivity(), it)
        }

        textInput.doAfterTextChanged { text ->
            binding.composeButton.isEnabled = !text.isNullOrBlank()
            viewModel.update(text.toString())
        }
        composeButton.setOnClickListener {
            // Reads the field's text at click time rather than the last value passed to update.
            viewModel.onSendClick(binding.textInput.text.toString())
        }
    }

    /**
     * Does nothing unless isMessageSent is true; the send runs in the activity's lifecycleScope
     * rather than the view's, and the flag is cleared only after sendMessage returns.
     */
    fun sendPendingMessage() {
        if (isMessageSent) {
            val activity = requireActivity()
            activity.lifecycleScope.launch {
                viewModel.sendMessage()
                isMessageSent = false
            }
        }
    }
}
