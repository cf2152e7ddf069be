/*
 * Shows the posts of the section named in the fragment's arguments, loaded by the view model's
 * DiscoverPostsStore. The view sets the toolbar title from the sectionTitle argument, puts a
 * DiscoverPostsController on the list, and starts three coroutines: launchPostsCollector with the
 * controller, launchSectionsCollector with a TaggedDelegate over root, list and toolbar, and an
 * error collector. A post click opens its deep-link destination.
 */
package com.milarex.android.visit.discover.post

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import app.discover.posts.DiscoverPostsFragmentArgs
import app.discover.posts.launchPostsCollector
import app.discover.posts.launchSectionsCollector
import app.dispatch2.DispatchSupplier
import app.helpers.AppUtils
import app.ui.helpers.findNavControllerOrNull
import app.membership.TaggedDelegate
import app.ui.PostDestination
import binders.ProjectButtonBinder
import com.airbnb.epoxy.EpoxyRecyclerView
import com.milarex.android.visit.R
import gallery.DispatchingClickListener
import kotlinx.coroutines.launch

/** Posts to discover: the posts of one section; its toolbar's navigation button goes back. */
class DiscoverPostsFragment : Fragment() {
    /**
     * DiscoverPostsViewModel reads sectionId from its SavedStateHandle and throws when it is
     * absent, so this screen must be reached with that argument.
     */
    val viewModel: DiscoverPostsViewModel by viewModels(factoryProducer = {
        DispatchSupplier(this, 15, lazy { this }).invoke() as ViewModelProvider.Factory
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.discover_posts_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The layout's root must be a FrameLayout; any other root type makes this cast throw.
        val root = view as FrameLayout
        val list = view.findViewById<EpoxyRecyclerView>(R.id.discover_posts_list)
        val toolbar = view.findViewById<Toolbar>(R.id.discover_posts_toolbar)
        // requireArguments throws when the fragment has no arguments.
        toolbar.title = DiscoverPostsFragmentArgs.fromBundle(requireArguments()).sectionTitle
        toolbar.setNavigationOnClickListener(DispatchingClickListener(16, this))
        val binding = TaggedDelegate(root, list, toolbar)
        val controller = DiscoverPostsController { post ->
            AppUtils.navigateToDeepLink(findNavControllerOrNull(this)!!, PostDestination(post.id), null, null)
        }
        list.setController(controller)
        // Each collector runs in its own coroutine of the view's lifecycle scope, so one that
        // suspends does not hold up the others, and all of them end when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { launchPostsCollector(controller) }
        viewLifecycleOwner.lifecycleScope.launch { launchSectionsCollector(binding) }
        // Only error collection is limited to STARTED; the errors flow has no replay, so an error
        // emitted while the view is stopped is never shown.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.store.errors.collect { error -> ProjectButtonBinder.showError(root, error, null, 4) }
            }
        }
    }
}
