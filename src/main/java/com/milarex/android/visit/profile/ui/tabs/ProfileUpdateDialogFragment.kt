/*
 * Shows the profile-update choices in a dialog holding an EpoxyRecyclerView. The view is inflated
 * without attaching it to the container, given a ProfileUpdateDialogController whose clicks go to
 * a FragmentCallback bound to this dialog, and filled once with ProfileUpdateItem.items.
 */
package com.milarex.android.visit.profile.ui.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.callback.FragmentCallback
import com.airbnb.epoxy.EpoxyRecyclerView
import app.profile.tabs.ProfileUpdateItem
import wd.BaseDialogFragment

class ProfileUpdateDialogFragment : BaseDialogFragment() {

    init {
        s0(R.style.HalfPageDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(
            R.layout.wrapper_epoxy_recyclerview,
            container,
            false,
        ) as EpoxyRecyclerView
        val controller = ProfileUpdateDialogController(
            requireContext(),
            onItemClick = FragmentCallback(26, this),
        )
        view.setController(controller)
        // toList turns items into the List the controller expects; data is set once, when the view
        // is created.
        controller.setData(ProfileUpdateItem.items.toList())
        return view
    }
}
