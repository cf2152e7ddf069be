/*
 * Shows the discover tab as an Epoxy list fed by DiscoverViewModel. The view gets a
 * DiscoverController on its list, and while the view is started two collectors run: each non-null
 * state is handed to the controller, and each error goes to ProjectButtonBinder.showError. Clicks
 * leave the screen: "see all" navigates to the section's posts screen, and a post opens its
 * deep-link destination.
 */
package com.milarex.android.visit.discover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.dispatch2.DispatchSupplier
import app.helpers.AppUtils
import app.ui.helpers.findNavControllerOrNull
import app.ui.PostDestination
import binders.ProjectButtonBinder
import com.airbnb.epoxy.EpoxyRecyclerView
import com.milarex.android.visit.R
import kotlinx.coroutines.launch

/** The discover tab (the home tab): sections of projects and posts picked for the user. */
class DiscoverFragment : Fragment() {
    /**
     * viewModels scopes the view model to this fragment, so it and its loaded state outlive the
     * view being recreated.
     */
    private val viewModel: DiscoverViewModel by viewModels(factoryProducer = {
        DispatchSupplier(this, 11, lazy { this }).invoke() as ViewModelProvider.Factory
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.discover_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view.findViewById<EpoxyRecyclerView>(R.id.discover_list)
        // The bundle keys "sectionId" and "sectionTitle" must match what the posts screen reads;
        // its view model throws when sectionId is absent.
        val controller = DiscoverController(
            getString(R.string.discover_see_all),
            onSeeAllClick = { section ->
                findNavController().navigate(
                    R.id.action_discover_to_posts,
                    bundleOf("sectionId" to section.sectionId.value, "sectionTitle" to section.title),
                )
            },
            onPostClick = { post -> AppUtils.navigateToDeepLink(findNavControllerOrNull(this)!!, PostDestination(post.id), null, null) },
        )
        list.setController(controller)
        // The view's lifecycle scope ends these collectors when the view is destroyed;
        // repeatOnLifecycle stops them below STARTED and restarts them on return, when the
        // StateFlow delivers its current value again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The initial null means nothing is loaded yet; skipping it means the controller
                // only ever gets real data.
                launch { viewModel.state.collect { state -> if (state != null) controller.setData(state) } }
                // Only a DiscoverError is shown in the list.
                launch { viewModel.errors.collect { error -> ProjectButtonBinder.showError(list, error, null, 4) } }
            }
        }
    }
}
