package com.milarex.android.visit.company.ui.home

import com.airbnb.epoxy.TypedEpoxyController
import itemviews.CategoryHeaderModel_

/** The list of a company's values on its home page: one row per value, titled. */
class CompanyHomeValueController : TypedEpoxyController<List<CompanyHomeValueController.Value>>() {
    data class Value(val id: String, val title: String)

    override fun buildModels(values: List<Value>) {
        values.forEachIndexed { index, value ->
            CategoryHeaderModel_()
                .id("company_value", value.id)
                .title(value.title)
                .topDividerVisibility(index > 0)
                .addTo(this)
        }
    }
}
