/*
 * Builds the skills dialog list from a SkillsDialogState in a fixed order. It adds a title or its
 * placeholder, then an add-skills button when the state is editable, then either two skeleton rows
 * while loading or one row per skill. Clicks on rows go back through the two callbacks given at
 * construction.
 */
package com.milarex.android.visit.profile.ui.tabs.skills

import android.content.Context
import com.airbnb.epoxy.TypedEpoxyController
import app.profile.mapper.ProfileMapper
import response.util.MappingUtilsKt
import models.AddSkillsButtonModel
import models.SkillItemModel
import models.SkillItemSkeletonModel
import models.SkillItemSkeletonTitle
import models.SkillItemSpacerModel
import models.SkillItemTitleModel
import uistate.SkillsDialogState

class SkillsDialogController(
    private val context: Context,
    private val onAddSkillClick: () -> Unit,
    private val onDeleteSkillClick: (id: String) -> Unit
) : TypedEpoxyController<SkillsDialogState>() {

    override fun buildModels(state: SkillsDialogState) {
        showTitle(state)
        if (state.isEditable) {
            val model = AddSkillsButtonModel()
            model.id("addSkills")
            model.onClick { _, _, _, _ ->
                onAddSkillClick()
            }
            add(model)
        }
        showSkills(state)
    }

    private fun showTitle(state: SkillsDialogState) {
        // A null title shows a skeleton title with a fixed id. Once a title is present, its text
        // becomes the model id.
        if (state.title == null) {
            val model = SkillItemSkeletonTitle()
            model.id("skeletonTitle")
            add(model)
        } else {
            val model = SkillItemTitleModel()
            val title = state.title
            model.id(title)
            model.title(title)
            add(model)
        }
    }

    private fun showSkills(state: SkillsDialogState) {
        if (state.isLoading) {
            // Produces the ids skeletonItem0 and skeletonItem1.
            repeat(2) { index ->
                val model = SkillItemSkeletonModel()
                model.id("skeletonItem$index")
                add(model)
            }
        } else {
            // A null skills list adds no rows. A spacer is inserted before the sixth skill (index
            // 5), so seven skills give five rows, a spacer, then two rows, and five or fewer
            // skills get no spacer.
            state.skills?.forEachIndexed { index, skill ->
                if (index == 5) {
                    val spacer = SkillItemSpacerModel()
                    spacer.id(index.toLong())
                    add(spacer)
                }
                val model = SkillItemModel()
                model.id(skill.id)
                model.editable(state.isEditable)
                model.skill(skill)
                // The last argument tells formatSkillName whether the skill has a detail.
                model.description(
                    ProfileMapper.formatSkillName(skill.name, context, skill.detail != null)
                )
                model.inTrialObservations(MappingUtilsKt.inTrialObservations(skill))
                model.organizations(
                    MappingUtilsKt.organizations(skill, context)
                )
                // The id comes from the skill bound to the clicked model. If no skill is bound,
                // nothing is reported.
                model.onDeleteClick { clickedModel, _, _, _ ->
                    val clickedSkill = clickedModel.skill()
                    if (clickedSkill != null) {
                        onDeleteSkillClick(clickedSkill.id)
                    }
                }
                add(model)
            }
        }
    }
}
