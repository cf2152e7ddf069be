/*
 * Turns a list of UnitSelection values into Epoxy rows, one per unit, each with a localized title,
 * a click callback and a selected flag set only on the unit equal to currentUnit.
 */
package com.milarex.android.visit.profile.ui.edit.numberoutput

import android.content.Context
import com.airbnb.epoxy.TypedEpoxyController
import epoxymodel.NumberUnitModel_
import app.graphql.schema.UnitSelection

class ProfileSelectNumberUnitController(
    private val context: Context,
    private val currentUnit: UnitSelection?,
    private val onUnitItemClick: (UnitSelection) -> Unit) : TypedEpoxyController<List<UnitSelection>>() {
    override fun buildModels(data: List<UnitSelection>) {
        data.forEach { unit ->
            NumberUnitModel_().apply {
                // The rawValue serves as the row id, so each unit in the list needs a distinct
                // rawValue.
                this@apply.id(unit.rawValue)
                this@apply.unit(unit)
                this@apply.title(this@ProfileSelectNumberUnitController.getUnitTitle(unit))
                this@apply.clickListener { model, _, _, _ ->
                    model.unit()?.let { onUnitItemClick(it) }
                }
                // When currentUnit is null, no row is marked selected.
                this@apply.selected(unit == currentUnit)
            }.also { add(it) }
        }
    }

    private fun getUnitTitle(unitSelection: UnitSelection): String {
        // Titles are chosen by ordinal, so reordering the enum constants changes which title each
        // unit shows. Ordinal 4 gets an empty title, and any ordinal above 4 throws.
        return when (unitSelection.ordinal) {
            0 -> context.getString(2132017982)
            1 -> context.getString(2132017983)
            2 -> context.getString(2132017980)
            3 -> context.getString(2132017981)
            4 -> ""
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
