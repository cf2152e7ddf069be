/*
 * Shows ConnectionsScreen through ProjectScaffold with this fragment's ConnectionsViewModel. It
 * turns the screen's two callbacks into navigation: a user's id opens that profile via Navigator,
 * and the privacy button goes to privacy_settings_fragment in the nav graph.
 */
package com.milarex.android.visit.profile.ui.connections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.milarex.android.visit.R
import connectionsui.ConnectionsViewModel
import H4.ProjectScaffold
import messages.MessagesNavigation
import navigation.Navigator

/** The profile's connections tab: the connections screen; a user opens their profile, the coach the privacy settings. */
class ConnectionsFragment : Fragment() {
    private val viewModel: ConnectionsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ProjectScaffold.setContent(this) {
            // The user id arrives as a String and is converted with toLong. A non-numeric id
            // throws NumberFormatException.
            ConnectionsScreen(
                viewModel,
                onUserClick = { userId -> Navigator().navigate(requireActivity(), MessagesNavigation.Profile(userId.toLong())) },
                onPrivacySettingsClick = { findNavController().navigate(R.id.privacy_settings_fragment) },
            )
        }

    /**
     * viewModels() above builds through this factory: i1.b_2.x, given this fragment and the
     * default factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = i1.b_2.x(this, super.defaultViewModelProviderFactory)
}
