/*
 * Turns SelectedListItem values into Epoxy models for the selected-interest list. A selected
 * interest becomes a clickable model keyed by its interest id, whose click passes that interest to
 * onClick. A placeholder becomes a plain model whose id is built from its position.
 */
package com.milarex.android.visit.interest.ui

import com.airbnb.epoxy.TypedEpoxyController
import entities.Interest
import interest.SelectedInterestItem
import interest.SelectedListItem
import interest.SelectedPlaceholderItem
import interestmodels.PlaceholderItemModel
import interestmodels.SelectedInterestItemModel

class SelectedInterestController(
    private val onClick: (Interest) -> Unit,
) : TypedEpoxyController<List<SelectedListItem>>() {

    override fun buildModels(data: List<SelectedListItem>) {
        // A row matching neither branch adds no model. Models keep the input order.
        data.forEach { item ->
            when(item) {
                is SelectedInterestItem -> {
                    add(
                        SelectedInterestItemModel()
                            .id(item.interest.id)
                            .interest(item.interest)
                            .clickListener { model, _, _, _ ->
                                onClick(model.interest())
                            }
                    )
                }
                is SelectedPlaceholderItem -> {
                    add(
                        PlaceholderItemModel()
                            .id("ph-${item.position}")
                    )
                }
            }
        }
    }
}
