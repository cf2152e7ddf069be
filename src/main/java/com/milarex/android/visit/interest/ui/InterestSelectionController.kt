/*
 * Turns a list of InterestRow values into Epoxy models for the full interest list. Each
 * InterestItem becomes a clickable model keyed by its interest id, and ShowMoreItem becomes a
 * model with a fixed id. Clicks go to the two callbacks passed in.
 */
package com.milarex.android.visit.interest.ui

import com.airbnb.epoxy.TypedEpoxyController
import entities.Interest
import interest.InterestRow
import interest.InterestItem
import interest.ShowMoreItem
import interestmodels.InterestItemModel
import interestmodels.ShowMoreItemModel

class InterestSelectionController(
    private val onInterestItemClicked: (Interest) -> Unit,
    private val onShowMoreItemClicked: () -> Unit,
) : TypedEpoxyController<List<InterestRow>>() {
    /**
     * Models are added in input order. A row matching neither branch adds nothing, and two items
     * with the same interest id would give two models the same Epoxy id.
     */
    override fun buildModels(data: List<InterestRow>) {
        data.forEach { item ->
            when(item) {
                is InterestItem -> {
                    add(
                        InterestItemModel()
                            .id(item.interest.id)
                            .item(item)
                            .clickListener { model, _, _, _ -> onInterestItemClicked(model.item().interest) }
                    )
                }
                // Matched by equality rather than by type. Every such row gets the id show_more.
                ShowMoreItem -> {
                    add(
                        ShowMoreItemModel()
                            .id("show_more")
                            .clickListener { _, _, _, _ -> onShowMoreItemClicked() }
                    )
                }
            }
        }
    }
}
