package com.milarex.android.visit.profile.ui.edit.linkcollection

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

/** The editor of a profile's link collection; its save button saves the links. */
class ProfileLinkCollectionEditFragment : Fragment() {
    private val linkCollectionViewModel: LinkCollectionEditViewModel by viewModels()

    fun getViewModel(): LinkCollectionEditViewModel = linkCollectionViewModel
}
