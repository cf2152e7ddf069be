/*
 * Renders opportunities as an Epoxy list grouped by category and flips an item's selected flag
 * when its row is clicked. Each click maps the whole list to a new one and assigns it to
 * opportunities, whose setter calls setData so buildModels runs again with the new selection. The
 * hosting view later reads opportunities back as the result.
 */
package com.milarex.android.visit.profile.ui.view.opportunity

import com.airbnb.epoxy.TypedEpoxyController
import profiledata.Opportunity
import profileitems.OpportunityItemModel

internal class ProfileOpportunityController(initialData: List<Opportunity>) :
    TypedEpoxyController<List<Opportunity>>() {

    /**
     * The initializer bypasses the private setter, so no models are built until the owner calls
     * setData.
     */
    var opportunities: List<Opportunity> = initialData
        private set(value) {
            field = value
            setData(value)
        }

    override fun buildModels(data: List<Opportunity>) {
        val grouped = data.groupBy { it.category }
        // groupBy keeps categories in first-appearance order, so for categories A, B, A the A
        // group holds two items and its second item gets the divider while B's item does not.
        val lastCategory = grouped.map { it.key }.lastOrNull()
        grouped.forEach { (category, opportunities) ->
            opportunities.forEachIndexed { index, opportunity ->
                add(OpportunityItemModel().apply {
                    id(opportunity.name)
                    label(opportunity.label)
                    selected(opportunity.selected)
                    // A divider closes every category except the last one
                    showDivider(index == opportunities.lastIndex && category != lastCategory)
                    onBind { _, view, _ ->
                        view.setOnItemClickListener {
                            this@ProfileOpportunityController.opportunities =
                                update(this@ProfileOpportunityController.opportunities, opportunity)
                        }
                    }
                })
            }
        }
    }

    private fun update(
        opportunities: List<Opportunity>,
        original: Opportunity
    ): List<Opportunity> = opportunities.map {
        if (it == original) {
            original.copy(selected = !original.selected)
        } else {
            it
        }
    }

    companion object {
        /** A row click: flips the clicked opportunity in the controller's current list. */
        @JvmStatic
        fun onOpportunityClick(controller: ProfileOpportunityController, opportunity: Opportunity, view: android.view.View?) {
            controller.opportunities = controller.update(controller.opportunities, opportunity)
        }
    }
}
