/*
 * Turns a scout-status state into one selectable row per status, in the state's list order, and
 * passes a tapped row's status to the callback given at construction. A row is marked selected
 * when its status equals the state's selected one. The companion's static click helper sends a
 * click to that same callback.
 */
package com.milarex.android.visit.profile.ui.scoutstatus

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import app.onboarding.ScoutStatusResources
import app.profile.ui2.ScoutStatusItemModel
import app.graphql.schema.ScoutStatus
import profileitems.SelectionRowView
import scoutedit.ScoutStatusState

internal class ProfileScoutStatusController(
    private val onScoutStatusItemClick: (ScoutStatus) -> Unit,
) : TypedEpoxyController<ScoutStatusState>() {
    override fun buildModels(data: ScoutStatusState) {
        data.statuses.forEach { scoutStatus ->
            ScoutStatusItemModel().apply {
                // The raw value is the row's stable id, so each status's raw value must be
                // distinct.
                id(scoutStatus.rawValue)

                // A status with no label resource still gets a row, just without a label set.
                ScoutStatusResources.labelResource(scoutStatus)?.let { labelRes(it) }
                status(scoutStatus)
                // The status is read back from the clicked model, not captured from the loop.
                clickListener { model, _, _, _ ->
                    model.status()?.let { onScoutStatusItemClick(it) }
                }

                isSelected(scoutStatus == data.selected)
            }.also { add(it) }
        }
    }

    companion object {
        /** A click on a status row: reports the row's status, if it has one. */
        @JvmStatic
        fun onItemClick(
            controller: ProfileScoutStatusController,
            model: ScoutStatusItemModel,
            @Suppress("UNUSED_PARAMETER") item: SelectionRowView,
            @Suppress("UNUSED_PARAMETER") view: View,
            @Suppress("UNUSED_PARAMETER") position: Int,
        ) {
            model.status()?.let(controller.onScoutStatusItemClick)
        }
    }
}
