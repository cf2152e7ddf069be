/*
 * Builds the occupation type list as a single-level accordion. Each parent is listed in order, and
 * only the selected parent is expanded. That parent's children appear directly after it, with the
 * selected child highlighted. Every click, on a parent or a child, goes to the callback given at
 * construction, together with this controller.
 */
package com.milarex.android.visit.profile.ui.occupationtype

import com.airbnb.epoxy.TypedEpoxyController
import app.experience.share.OccupationType
import occupationtypeedit.OccupationTypeState
import occupationtypeview.occupationChild
import occupationtypeview.occupationParent

class ProfileOccupationTypeController(
    private val onOccupationTypeItemClick: (controller: ProfileOccupationTypeController, item: OccupationType) -> Unit,
) :
    TypedEpoxyController<OccupationTypeState>() {

    /**
     * Example: parents A (children a1, a2) and B, with a2 selected. The list is A (selected), then
     * a1, then a2 (selected), then B. B is unselected and its children are hidden.
     */
    override fun buildModels(data: OccupationTypeState) {
        for (occupationTypeItem in data.occupationTypes) {
            val selectedOccupationTypeItem = data.selectedType

            // A parent counts as selected when it or one of its children is the selected type.
            val isOccupationTypeItemSelected =
                occupationTypeItem == selectedOccupationTypeItem
                        || selectedOccupationTypeItem in occupationTypeItem.children

            occupationParent {
                // Epoxy matches models between builds by id, so names must be unique across
                // parents and children.
                id(occupationTypeItem.name.value)
                occupationType(occupationTypeItem)
                clickListener { model, _, _, _ ->
                    val occupationType = model.occupationType() ?: return@clickListener
                    onOccupationTypeItemClick(this@ProfileOccupationTypeController, occupationType)
                }
                selected(isOccupationTypeItemSelected)
            }

            // Children exist in the list only while their parent counts as selected, so choosing
            // another type collapses this group on the next build.
            if (isOccupationTypeItemSelected) {
                occupationTypeItem.children.forEach { occupationChildItem ->

                    occupationChild {
                        id(occupationChildItem.name.value)
                        occupationType(occupationChildItem)
                        clickListener { model, _, _, _ ->
                            val occupationType = model.occupationType() ?: return@clickListener
                            onOccupationTypeItemClick(this@ProfileOccupationTypeController, occupationType)
                        }
                        // Only the exact selected child is highlighted; when the parent itself is
                        // selected, no child is.
                        selected(occupationChildItem == selectedOccupationTypeItem)
                    }
                }
            }
        }
    }
}
