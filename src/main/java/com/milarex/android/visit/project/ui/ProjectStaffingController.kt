/*
 * Turns a list of Staffing items into one WorkFields Epoxy model each, and marks as selected only
 * the item whose index equals the given position. Clicks reach the constructor callback with the
 * clicked staffing, its adapter position and its selected flag. A position outside the list, such
 * as -1, leaves every item unselected.
 */
package com.milarex.android.visit.project.ui

import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.Typed2EpoxyController
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import epoxymodels.FieldNames
import epoxymodels.WorkFields
import staffingmodel.Staffing

class ProjectStaffingController(
    private val onStaffingClick: (Staffing, Int, Boolean) -> Unit,
) : Typed2EpoxyController<List<Staffing>, Int>() {

    public override fun buildModels(staffingList: List<Staffing>, position: Int) {
        staffingList.forEachIndexed { index, staffing ->
            val model = WorkFields()
            model.id(staffing.node.id)
            // Each property set is preceded by onMutation(), which Epoxy uses to catch changes
            // made to a model after it was added.
            model.onMutation()
            model.staffing = staffing
            val selected = index == position
            model.onMutation()
            model.selected = selected
            // A model whose staffing is null ignores the click.
            val clickListener = OnModelClickListener<WorkFields, FieldNames> { clickedModel, _, _, clickedPosition ->
                clickedModel.staffing?.let { clickedStaffing ->
                    onStaffingClick.invoke(clickedStaffing, clickedPosition, clickedModel.selected)
                }
            }
            model.onMutation()
            model.clickListener = WrappedEpoxyModelClickListener(clickListener)
            add(model)
        }
    }
}
