/*
 * Builds one Epoxy row per level, in the order given to setData, with each row's click routed
 * through ProfileCallbackDispatcher to onLevelClicked, which passes the level to the controller's
 * callback. The companion lists the levels offered and maps each level to its label resource.
 */
package com.milarex.android.visit.profile.ui.edit.language

import android.view.View
import androidx.annotation.StringRes
import app.graphql.schema.LanguageSkillLevel
import app.profile.ui2.LanguageSkillLevelModel
import com.airbnb.epoxy.TypedEpoxyController
import com.milarex.android.visit.R
import models.LanguageSkillLevelView
import ui.profile.callbacks.ProfileCallbackDispatcher

/** The language levels to choose from, with [current] marked; a tap reports the level. */
class LanguageSkillLevelController(
    private val current: LanguageSkillLevel?,
    private val onLevelSelected: (LanguageSkillLevel) -> Unit,
) : TypedEpoxyController<List<LanguageSkillLevel>>() {
    /** A picker with nothing marked, reporting the choice to a callback of any type. */
    constructor(onLevelSelected: (Any?) -> Any?) : this(null, { value: LanguageSkillLevel -> onLevelSelected(value); Unit })

    /**
     * Row ids are the levels' raw values, so each level should appear once to keep ids distinct.
     */
    override fun buildModels(levels: List<LanguageSkillLevel>) {
        // A level equal to current is marked; with the one-argument constructor current is null
        // and no row is.
        levels.forEach { level ->
            add(
                LanguageSkillLevelModel()
                    .id(level.rawValue)
                    .level(level)
                    .selected(level == current)
                    .onClick(ProfileCallbackDispatcher(this, 10, level)),
            )
        }
    }

    companion object {
        /** The choosable levels, from the highest down. */
        val choices: List<LanguageSkillLevel> = LanguageSkillLevel.entries.filter { it != LanguageSkillLevel.UNKNOWN__ }

        /**
         * Receives the row's model and views as well, but uses only the controller and the level.
         */
        @JvmStatic
        fun onLevelClicked(
            controller: LanguageSkillLevelController,
            level: LanguageSkillLevel,
            model: LanguageSkillLevelModel,
            view: LanguageSkillLevelView,
            clickedView: View,
            position: Int,
        ) {
            controller.onLevelSelected(level)
        }

        /**
         * UNKNOWN__ has no label and gives null, so callers must handle a missing resource.
         */
        @StringRes
        fun labelRes(level: LanguageSkillLevel): Int? = when (level) {
            LanguageSkillLevel.NATIVE -> R.string.language_skill_level_native
            LanguageSkillLevel.BUSINESS -> R.string.language_skill_level_business
            LanguageSkillLevel.DAILY_CONVERSATION -> R.string.language_skill_level_daily_conversation
            LanguageSkillLevel.BASIC -> R.string.language_skill_level_basic
            LanguageSkillLevel.UNKNOWN__ -> null
        }
    }
}
