package com.milarex.android.visit.profile.ui.edit.linkcollection

import androidx.lifecycle.ViewModel
import app.profile.event.LinkCollectionEditAction
import app.profile.model.ExternalLink
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The links being edited; saving makes them the saved links. */
class LinkCollectionEditViewModel : ViewModel() {
    private val editing = MutableStateFlow<List<ExternalLink>>(emptyList())
    private val saved = MutableStateFlow<List<ExternalLink>>(emptyList())

    val links: StateFlow<List<ExternalLink>> = editing.asStateFlow()

    val savedLinks: StateFlow<List<ExternalLink>> = saved.asStateFlow()

    fun setLinks(links: List<ExternalLink>) {
        editing.value = links
    }

    fun dispatch(action: LinkCollectionEditAction) {
        when (action) {
            LinkCollectionEditAction.Save -> saved.value = editing.value
        }
    }
}
