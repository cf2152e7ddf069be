package com.milarex.android.visit.profile.ui.tabs

import android.view.View
import app.profile.ui2.ExternalLinkItemModel
import app.profile.ui2.Typography
import com.airbnb.epoxy.TypedEpoxyController

/** A profile's external links, one row each; tapping one reports its link. */
class ProfileExternalLinksController(
    private val onLinkSelected: (ProfileLinkItem) -> Unit,
) : TypedEpoxyController<List<ProfileLinkItem>>() {
    override fun buildModels(data: List<ProfileLinkItem>) {
        data.forEach { link ->
            ExternalLinkItemModel()
                .id(link.id)
                .link(link)
                .clickListener { model, item, view, position -> onExternalLinkClick(this, model, item, view, position) }
                .addTo(this)
        }
    }

    companion object {
        /** A click on a link row: reports the row's link, if it has one. */
        @JvmStatic
        fun onExternalLinkClick(
            controller: ProfileExternalLinksController,
            model: ExternalLinkItemModel,
            @Suppress("UNUSED_PARAMETER") item: Typography,
            @Suppress("UNUSED_PARAMETER") view: View,
            @Suppress("UNUSED_PARAMETER") position: Int,
        ) {
            model.link()?.let(controller.onLinkSelected)
        }
    }
}
