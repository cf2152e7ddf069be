package com.milarex.android.visit.profile.ui.edit

import android.view.View
import app.experience.share.ExperienceForSelect
import app.experience.share.ExperienceItem
import app.experience.share.NoExperienceSelected
import com.airbnb.epoxy.TypedEpoxyController
import com.milarex.android.visit.R
import models.ExperienceOptionModel
import models.ExperienceOptionView
import ui.profile.callbacks.ProfileCallbackDispatcher

/**
 * The experiences an item can be linked to, after a first row that links it to none. The chosen
 * one is marked; a tap reports the row's item (NoExperienceSelected for the first row).
 */
class ProfileSelectExperienceController(
    private val onExperienceSelected: (ExperienceItem) -> Unit,
) : TypedEpoxyController<ProfileSelectExperienceController.Data>() {

    data class Data(
        val experiences: List<ExperienceForSelect>,
        val selectedUuid: String?,
    )

    private var selected: ExperienceItem? = null

    /** A picker that marks [selected] when its list is set with setData(experiences). */
    constructor(selected: ExperienceItem?, onExperienceSelected: (ExperienceItem) -> Any?) :
        this({ item: ExperienceItem -> onExperienceSelected(item); Unit }) {
        this.selected = selected
    }

    /** Shows the experiences that can be linked, marking the one given at construction. */
    fun setData(experiences: List<ExperienceItem>) =
        setData(Data(experiences.filterIsInstance<ExperienceForSelect>(), (selected as? ExperienceForSelect)?.uuid))

    override fun buildModels(data: Data) {
        add(
            ExperienceOptionModel()
                .id("no_experience")
                .titleRes(R.string.profile_select_experience_none)
                .selected(data.selectedUuid == null)
                .onClick(ProfileCallbackDispatcher(this, 1, NoExperienceSelected)),
        )
        data.experiences.forEach { experience ->
            add(
                ExperienceOptionModel()
                    .id(experience.uuid)
                    .title(experience.name)
                    .description(listOf(experience.positionOrMajor, experience.label).filter { it.isNotBlank() }.joinToString(" / "))
                    .selected(experience.uuid == data.selectedUuid)
                    .onClick(ProfileCallbackDispatcher(this, 2, experience)),
            )
        }
    }

    companion object {
        @JvmStatic
        fun onExperienceItemClicked(
            controller: ProfileSelectExperienceController,
            item: ExperienceItem,
            model: ExperienceOptionModel,
            view: ExperienceOptionView,
            clickedView: View,
            position: Int,
        ) {
            controller.onExperienceSelected(item)
        }

        @JvmStatic
        fun onExperienceForSelectClicked(
            controller: ProfileSelectExperienceController,
            experience: ExperienceForSelect,
            model: ExperienceOptionModel,
            view: ExperienceOptionView,
            clickedView: View,
            position: Int,
        ) {
            controller.onExperienceSelected(experience)
        }
    }
}
