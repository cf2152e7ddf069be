/*
 * Builds one SummaryTagModel per tag and passes the clicked model's tag to the constructor
 * callback. A model whose tag is null ignores the click.
 */
package com.milarex.android.visit.project.ui

import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import com.milarex.android.visit.data.api.entity.v2.SummaryTagApiEntity
import epoxymodels.SummaryTagHolder
import epoxymodels.SummaryTagModel

class ProjectSummaryTagsController(private val onSummaryTagClick: (SummaryTagApiEntity) -> Unit) :
    TypedEpoxyController<List<SummaryTagApiEntity>>() {

    public override fun buildModels(data: List<SummaryTagApiEntity>) {
        data.forEach { tag ->
            val model = SummaryTagModel()
            // The id comes from the tag's hashCode, so equal tags in one list get the same id, and
            // an id stays stable across rebuilds only while that hash does.
            model.id(tag.hashCode())
            model.onMutation()
            model.summaryTag = tag
            val clickListener = OnModelClickListener<SummaryTagModel, SummaryTagHolder> { clickedModel, _, _, _ ->
                clickedModel.summaryTag?.let {
                    onSummaryTagClick.invoke(it)
                }
            }
            model.onMutation()
            model.clickListener = WrappedEpoxyModelClickListener(clickListener)
            add(model)
        }
    }
}
