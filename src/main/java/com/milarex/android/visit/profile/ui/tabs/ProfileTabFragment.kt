/*
 * Hosts the profile tab's EpoxyRecyclerView: once the view exists it builds a
 * ProfileTabController, wired with a nested ProfileLinkCollectionController and click handlers
 * bound to this fragment or its navigator, and renders each state the ProfileTabViewModel emits.
 * The companion lets code holding a context object find the enclosing ProfileTabFragment.
 */
package com.milarex.android.visit.profile.ui.tabs

import Bb.FragmentNavigatorCallback
import Da.NavigatorCallback
import Da.NavigatorHandler
import Ga.BaseFragment
import P9.n_2
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.milarex.android.visit.profile.ui.edit.experience.MitaTiaEditFragment
import app.profile.action.RecyclerViews
import app.mapper.Navigators
import kotlinx.coroutines.launch
import app.profile.tabs.ProfileTabAction
import app.profile.tabs.ProfileTabHandler
import app.profile.tabs.ProfileTabItemDecoration
import app.profile.tabs.ProfileTabViewModel
import vb.ActionToExperienceEdit

class ProfileTabFragment : BaseFragment(5) {
    val viewModel: ProfileTabViewModel by viewModels()

    /**
     * Navigates with this fragment's NavController, passing the edit arguments through
     * ActionToExperienceEdit.
     */
    fun navigateToExperienceEdit(args: MitaTiaEditFragment.Args) {
        findNavController().navigate(ActionToExperienceEdit(experienceEditArgs = args))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast requires the fragment's root view to be an EpoxyRecyclerView; any other root
        // throws ClassCastException here.
        val recyclerView = view as EpoxyRecyclerView
        val navigator = Navigators.of(this)
        // The four handlers are positional and map in order to own social profile click, own
        // external link click, opening a Uri, and other external links click.
        val linkCollectionController = ProfileLinkCollectionController(
            ProfileTabAction(this, 0),
            ProfileTabAction(this, 1),
            NavigatorHandler(navigator, 19),
            FragmentNavigatorCallback(this, 26, navigator),
        )
        val controller = ProfileTabController(
            recyclerView.context,
            NavigatorCallback(navigator, 5),
            ProfileTabAction(this, 4),
            ProfileTabAction(this, 5),
            ProfileTabAction(this, 6),
            NavigatorCallback(navigator, 6),
            ProfileTabAction(this, 7),
            NavigatorHandler(navigator, 20),
            ProfileTabHandler(this, 0),
            ProfileTabAction(this, 8),
            ProfileTabHandler(this, 1),
            ProfileTabHandler(this, 2),
            ProfileTabHandler(this, 3),
            ProfileTabHandler(this, 4),
            NavigatorHandler(navigator, 21),
            ProfileTabAction(this, 9),
            NavigatorCallback(navigator, 3),
            NavigatorCallback(navigator, 4),
            NavigatorHandler(navigator, 17),
            NavigatorHandler(navigator, 18),
            linkCollectionController,
            ProfileTabAction(this, 2),
            ProfileTabAction(this, 3),
        )
        // The controller is attached before it has data; the first setData from the collector
        // below triggers the first model build.
        recyclerView.setController(controller)
        recyclerView.addItemDecoration(ProfileTabItemDecoration(requireContext()))

        RecyclerViews.configure(recyclerView)
        // Collecting in the view lifecycle's scope ties collection to this view: it is cancelled
        // when the view is destroyed and started again on the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state ->
                controller.setData(state)
            }
        }
    }

    /**
     * The search starts at the fragment taken from the context and follows parentFragment until it
     * runs out, so the nearest ProfileTabFragment wins.
     */
    companion object {
        /** The ProfileTabFragment that [context]'s fragment is or lies in, or null. */
        @JvmStatic
        fun findParent(context: n_2): ProfileTabFragment? =
            generateSequence(context.getFragment()) { it.parentFragment }
                .filterIsInstance<ProfileTabFragment>()
                .firstOrNull()
    }
}
