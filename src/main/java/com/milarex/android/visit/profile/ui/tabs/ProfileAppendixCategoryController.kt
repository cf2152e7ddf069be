package com.milarex.android.visit.profile.ui.tabs

import android.view.View
import app.profile.ui2.AppendixCategoryItemModel
import app.profile.ui2.AppendixCategoryItemView
import com.airbnb.epoxy.TypedEpoxyController
import domain.AppendixCategory

/** The categories of a profile's appendix, one row each; tapping one reports its category. */
class ProfileAppendixCategoryController(
    private val onCategorySelected: (AppendixCategory) -> Unit,
) : TypedEpoxyController<List<AppendixCategory>>() {
    override fun buildModels(data: List<AppendixCategory>) {
        data.forEachIndexed { index, category ->
            AppendixCategoryItemModel()
                .id("appendixCategory$index")
                .category(category)
                .clickListener { model, item, view, position -> onCategoryClick(this, model, item, view, position) }
                .addTo(this)
        }
    }

    companion object {
        /** A click on a category row: reports the row's category, if it has one. */
        @JvmStatic
        fun onCategoryClick(
            controller: ProfileAppendixCategoryController,
            model: AppendixCategoryItemModel,
            @Suppress("UNUSED_PARAMETER") item: AppendixCategoryItemView,
            @Suppress("UNUSED_PARAMETER") view: View,
            @Suppress("UNUSED_PARAMETER") position: Int,
        ) {
            model.category()?.let(controller.onCategorySelected)
        }
    }
}
