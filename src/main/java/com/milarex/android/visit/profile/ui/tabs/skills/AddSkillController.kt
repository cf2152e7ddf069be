/*
 * Turns an AddSkillState into one clickable suggestion row for each entry in suggestedSkills, and
 * hands the name of a tapped row to the callback given at construction. The owner pushes each new
 * state through setData, after which Epoxy calls buildModels and rebuilds the list.
 */
package com.milarex.android.visit.profile.ui.tabs.skills

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import models.SuggestedSkillModel
import profileitems.SelectionRowView
import uistate.AddSkillState

class AddSkillController(
    private val onSuggestedSkillClick: (String) -> Unit
) : TypedEpoxyController<AddSkillState>() {

    override fun buildModels(state: AddSkillState) {
        for (skill in state.suggestedSkills) {
            val model = SuggestedSkillModel()
            // The skill text is also the model id, so equal suggestions get equal ids.
            model.id(skill)
            model.name(skill)
            // The name is read back from the clicked model instead of being captured from the
            // loop, and a null name reports nothing.
            model.onClick { clickedModel, _, _, _ ->
                val name = clickedModel.name()
                if (name != null) {
                    onSuggestedSkillClick(name)
                }
            }
            add(model)
        }
    }

    companion object {
        /** A click on a suggestion: reports its name, if it has one. */
        @JvmStatic
        fun handleSuggestedSkillClick(
            controller: AddSkillController,
            model: SuggestedSkillModel,
            @Suppress("UNUSED_PARAMETER") item: SelectionRowView,
            @Suppress("UNUSED_PARAMETER") view: View,
            @Suppress("UNUSED_PARAMETER") position: Int,
        ) {
            // Follows the same null rule as the row click in buildModels.
            model.name()?.let(controller.onSuggestedSkillClick)
        }
    }
}
