/*
 * Builds the rows of a privacy-status selection sheet: one row per status that audienceOptionFor
 * can describe, followed by a fixed footer. The current status is passed in at construction to
 * mark its row selected. Clicking a row hands that row's status to the constructor callback.
 */
package com.milarex.android.visit.profile.ui.view.privacystatus

import com.airbnb.epoxy.TypedEpoxyController
import privacyoptions.audienceOptionFor
import profileitems.PrivacyStatusFooterModel
import profileitems.PrivacyStatusItemModel
import app.graphql.schema.PrivacyStatus

internal class ProfilePrivacyStatusController(
    private val currentPrivacyStatus: PrivacyStatus,
    private val onPrivacyStatusItemClick: (PrivacyStatus) -> Unit
) : TypedEpoxyController<List<PrivacyStatus>>() {

    override fun buildModels(data: List<PrivacyStatus>) {
        // Statuses with no audience option are dropped and get no row.
        val options = data.mapNotNull {
            audienceOptionFor(it)
        }
        options.forEach { option ->
            add(PrivacyStatusItemModel().apply {
                // Ids come from the status value, so a status listed twice gives duplicate ids.
                id(option.status.value)
                item(option)
                onClick { model, _, _, _ ->
                    model.item()?.let { onPrivacyStatusItemClick(it.status) }
                }
                selected(option.status == currentPrivacyStatus)
            })
        }
        add(PrivacyStatusFooterModel().apply {
            id("profile_item_privacy_status_footer")
        })
    }

    companion object {
        /** A status row's click: hands the row's status to the controller's callback. */
        @JvmStatic
        fun onItemClick(
            controller: ProfilePrivacyStatusController,
            model: PrivacyStatusItemModel,
            view: profileitems.SelectionRowView,
            clickedView: android.view.View,
            position: Int,
        ) {
            model.item()?.let { controller.onPrivacyStatusItemClick(it.status) }
        }
    }
}
