/*
 * Turns a list of employment types into one selectable Epoxy row each. The row whose type equals
 * the one given at construction is marked selected, and a row click passes the type stored on the
 * clicked model to the callback.
 */
package com.milarex.android.visit.profile.ui.edit.experience.employmenttype

import com.airbnb.epoxy.TypedEpoxyController
import ui.listener.ImageMapper
import models.EmploymentTypeItemModel
import app.graphql.schema.EmploymentType

class ProfileEmploymentTypeController(
    private val currentEmploymentType: EmploymentType,
    private val onEmploymentTypeItemClick: (EmploymentType) -> Any?,
) : TypedEpoxyController<List<EmploymentType>>() {

    override fun buildModels(data: List<EmploymentType>) {
        data.forEach { employmentType ->
            val employmentTypeItem = EmploymentTypeItemModel()
            // Ids come from rawValue, so the list must not hold the same type twice.
            employmentTypeItem.id(employmentType.rawValue)
            ImageMapper.getLabelRes(employmentType)?.let { employmentTypeItem.titleRes(it) }
            employmentTypeItem.employmentType(employmentType)
            employmentTypeItem.clickListener { model, _, _, _ ->
                val employmentType = model.employmentType()
                if (employmentType != null) {
                    onEmploymentTypeItemClick(employmentType)
                }
            }
            employmentTypeItem.selected(employmentType == currentEmploymentType)
            add(employmentTypeItem)
        }
    }
}
