/*
 * Shows one post in an Epoxy recycler view and keeps a bookmark button and a bottom sheet anchored
 * to the recommended companies button in step with a PostViewModel. onCreate builds a
 * locale-specific date formatter. onViewCreated passes that formatter to a PostController, along
 * with callbacks that reach the fragment through a WeakReference. It then launches handlers in the
 * view lifecycle scope, collects one mapped part of the store state into the bottom sheet, and
 * throws if a required view is missing. dispatchSelection turns a selection toggle into an
 * analytics event plus a Like or Unlike action.
 */
package com.milarex.android.visit.post.ui.post

import action.HolderCallback
import app.profile.action.Analytics
import analytics.PostDisabledEvent
import analytics.PostEnabledEvent
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isInvisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import bottomsheet.BottomSheetHolder
import bottomsheet.BottomSheetSide
import bottomsheet.BottomSheetState
import callback.WeakCallback
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.milarex.android.visit.R
import config.PostFragmentConstants
import delegates.ArgumentBinder
import delegates.ObservableFlagDelegate
import flowops.CompletionFlow
import handler.WeakHandler
import java.lang.ref.WeakReference
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import listener.WeakListener
import locale.LocaleProvider
import locales.LocaleUtils
import mappers.MappedFlow
import app.post.action.Like
import app.post.action.Unlike
import models.PostId
import operators.ActionFlow
import post.PostChannel
import post.PostFlowCollector
import post.PostFragmentArgs
import app.post.model.PostFragmentClickListener
import post.PostHandler
import post.PostMenuItemClickListener
import post.PostOtherHandler
import post.PostSheetHandler
import app.post.model.PostViewModel
import support.PostItemHolder
import tracking.ScreenTrackable
import tracking.Tracking
import views.ViewLookup

class PostFragment : BaseFragment(7), ScreenTrackable {

    override fun getScreenName(): String = "PostFragment"

    /**
     * Reading postArgsLazy parses the fragment arguments into PostFragmentArgs on first access, so
     * the arguments must be set before this is called.
     */
    override fun getAnalyticsParams(): Map<String, Any?>? {
        return mapOf(
            "post_id" to postArgsLazy.postId
        )
    }

    @Inject
    lateinit var constants: PostFragmentConstants

    @Inject
    lateinit var localeProvider: LocaleProvider

    lateinit var argumentBinder: ArgumentBinder

    /**
     * Assigned in onCreate and passed to the controller in onViewCreated; reading it earlier
     * throws.
     */
    lateinit var dateFormatter: DateTimeFormatter

    private val postArgsLazy by navArgs<PostFragmentArgs>()

    val viewModel: PostViewModel by viewModels()

    /** The view model, under the name the page event handlers use. */
    val vm: PostViewModel
        get() = viewModel

    /**
     * Read once in onViewCreated to set the bookmark's visibility.
     */
    var isInvisibleApplyButton: Boolean by ObservableFlagDelegate(this, true)

    /**
     * When selected is true the post gets a disabled event and an Unlike action, when false an
     * enabled event and a Like action; in both cases analytics is tracked before the view model
     * receives the action.
     */
    fun dispatchSelection(postId: PostId, selected: Boolean) {
        if (selected) {
            val trackers = Tracking.trackers
            Analytics.track(PostDisabledEvent(postId.value))
            viewModel.dispatch(Unlike(postId))
        } else {
            val trackers = Tracking.trackers
            Analytics.track(PostEnabledEvent(postId.value))
            viewModel.dispatch(Like(postId))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fails when localeProvider has not been injected
        localeProvider
        // DateFormat pattern is locale specific
        val locale = LocaleUtils.current()[0]!!
        // getBestDateTimePattern orders the year, month and day fields and their separators as the
        // locale expects, e.g. month before day for US English; current()[0]!! throws if the first
        // locale is null.
        dateFormatter = DateTimeFormatter.ofPattern(
            DateFormat.getBestDateTimePattern(locale, "yyyyMMdd"),
            locale
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Id of the view being looked up, reported when it is missing
        var missingId = R.id.appBar
        // As in other lookups, a null result ends the run block early, and the throw below reports
        // the id stored just before it.
        run {
            // The app bar and the container are only checked for presence.
            ViewLookup.findChild<AppBarLayout>(view, R.id.appBar) ?: return@run
            missingId = R.id.bookmark
            val bookmark = ViewLookup.findChild<Button>(view, R.id.bookmark) ?: return@run
            missingId = R.id.container
            ViewLookup.findChild<LinearLayout>(view, R.id.container) ?: return@run
            missingId = R.id.recommendedCompanies
            val recommendedCompanies =
                ViewLookup.findChild<MaterialButton>(view, R.id.recommendedCompanies) ?: return@run
            missingId = R.id.postRecyclerView
            val postRecyclerView =
                ViewLookup.findChild<EpoxyRecyclerView>(view, R.id.postRecyclerView) ?: return@run
            missingId = R.id.snackbarLayoutGroup
            val snackbarLayoutGroup =
                ViewLookup.findChild<CoordinatorLayout>(view, R.id.snackbarLayoutGroup) ?: return@run
            missingId = R.id.toolbar
            val toolbar = ViewLookup.findChild<Toolbar>(view, R.id.toolbar) ?: return@run
            val root = view as FrameLayout

            // The holder groups three views and is shared by the controller's HolderCallback and
            // the two handlers launched below.
            val itemHolder = PostItemHolder().apply {
                this.bookmark = bookmark
                this.recommendedCompanies = recommendedCompanies
                this.snackbarLayoutGroup = snackbarLayoutGroup
            }
            toolbar.setOnMenuItemClickListener(PostMenuItemClickListener(this))
            toolbar.setNavigationOnClickListener(PostFragmentClickListener(this, 0))

            // The controller's callbacks get this WeakReference rather than the fragment, except
            // HolderCallback, which gets the fragment directly.
            val reference = WeakReference(this)

            val controller = PostController(
                dateFormatter,
                constants,
                WeakCallback(reference, 2),
                WeakListener(reference, 14),
                WeakListener(reference, 15),
                WeakListener(reference, 16),
                WeakCallback(reference, 3),
                WeakListener(reference, 12),
                WeakHandler(reference, 1),
                WeakListener(reference, 13),
                WeakHandler(reference, 2),
                HolderCallback(this, 3, itemHolder)
            )

            postRecyclerView.setController(controller)
            // Keeps up to 16 off-screen item views ready to reattach without rebinding.
            postRecyclerView.setItemViewCacheSize(16)

            // isInvisible hides the button but keeps its layout space.
            bookmark.isInvisible = isInvisibleApplyButton
            // Coroutines in the view lifecycle scope are cancelled when the view is destroyed, so
            // the handlers stop with the views they were given.
            viewLifecycleOwner.lifecycleScope.launch(block = PostHandler(this, itemHolder, controller, null))
            viewLifecycleOwner.lifecycleScope.launch(block = PostOtherHandler(this, itemHolder, null))

            val scale = resources.displayMetrics.density

            val bottomSheet = BottomSheetHolder(recommendedCompanies).apply {
                initialState = BottomSheetState.TOP
                initialAnchor = BottomSheetSide.END
                // Offsets are dp scaled to pixels: at a density of 2.0, -12 and -4 become -24 and
                // -8 pixels.
                offsetHorizontal = -12 * scale
                offsetVertical = -4 * scale
            }
            viewLifecycleOwner.lifecycleScope.launch(block = PostSheetHandler(bottomSheet, this, null))

            val state = viewModel.store.state
            // distinctUntilChanged drops repeated mapped values, and flowWithLifecycle collects
            // only while the view lifecycle is at least STARTED, restarting upstream each time it
            // returns there.
            val sheetFlow = MappedFlow(state, 29).distinctUntilChanged()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            CompletionFlow(
                ActionFlow(sheetFlow, PostFlowCollector(bottomSheet, null), 4),
                PostChannel(bottomSheet, null, 0)
            ).launchIn(viewLifecycleOwner.lifecycleScope)

            bookmark.setOnClickListener(PostFragmentClickListener(this, 1))
            recommendedCompanies.setOnClickListener(PostFragmentClickListener(this, 2))
            return
        }
        // Reached only when a lookup returned null.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
    }
}
