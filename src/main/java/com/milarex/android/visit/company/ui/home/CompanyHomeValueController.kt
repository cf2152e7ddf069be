package com.milarex.android.visit.company.ui.home

import com.airbnb.epoxy.TypedEpoxyController
import features.FeatureExpandModel

/**
 * The list of a company's values on its home page: one row per value (FeatureExpandView), its title
 * and description; the row's toggle shows or folds the whole description.
 */
class CompanyHomeValueController : TypedEpoxyController<List<CompanyHomeValueController.Value>>() {
    data class Value(val id: String, val title: String, val description: String?)

    private val expandedIds = mutableSetOf<String>()

    override fun buildModels(values: List<Value>) {
        values.forEach { value ->
            FeatureExpandModel()
                .id("company_value-${value.id}")
                .valueId(value.id)
                .featureTitle(value.title)
                .description(value.description)
                .isExpanded(value.id in expandedIds)
                .onToggleClick { model, _, _, _ -> onValueClick(model) }
                .addTo(this)
        }
    }

    /** A value's toggle: its description is shown whole, or folded again. */
    private fun onValueClick(model: FeatureExpandModel) {
        val id = model.valueId ?: return
        if (!expandedIds.add(id)) expandedIds.remove(id)
        setData(currentData)
    }
}
