/*
 * Builds one Epoxy row per language, in the order given to setData, with each row's click routed
 * through ProfileCallbackDispatcher to onNameClicked, which passes the language to the
 * controller's callback. The companion lists the languages offered and maps each one to its label
 * resource.
 */
package com.milarex.android.visit.profile.ui.edit.language

import android.view.View
import androidx.annotation.StringRes
import app.graphql.schema.LanguageSkillName
import app.profile.ui2.LanguageSkillNameModel
import com.airbnb.epoxy.TypedEpoxyController
import com.milarex.android.visit.R
import models.LanguageSkillNameView
import ui.profile.callbacks.ProfileCallbackDispatcher

/** The languages to choose from, with [current] marked; a tap reports the language. */
class LanguageSkillNameController(
    private val current: LanguageSkillName?,
    private val onNameSelected: (LanguageSkillName) -> Unit,
) : TypedEpoxyController<List<LanguageSkillName>>() {
    /** A picker with nothing marked, reporting the choice to a callback of any type. */
    constructor(onNameSelected: (Any?) -> Any?) : this(null, { value: LanguageSkillName -> onNameSelected(value); Unit })

    /**
     * Row ids are the languages' raw values, so each language should appear once to keep ids
     * distinct.
     */
    override fun buildModels(names: List<LanguageSkillName>) {
        // A language equal to current is marked; with the one-argument constructor current is null
        // and no row is.
        names.forEach { name ->
            add(
                LanguageSkillNameModel()
                    .id(name.rawValue)
                    .name(name)
                    .selected(name == current)
                    .onClick(ProfileCallbackDispatcher(this, 11, name)),
            )
        }
    }

    companion object {
        /** The choosable languages, in display order. */
        val choices: List<LanguageSkillName> = LanguageSkillName.entries.filter { it != LanguageSkillName.UNKNOWN__ }

        /**
         * Receives the row's model and views as well, but uses only the controller and the
         * language.
         */
        @JvmStatic
        fun onNameClicked(
            controller: LanguageSkillNameController,
            name: LanguageSkillName,
            model: LanguageSkillNameModel,
            view: LanguageSkillNameView,
            clickedView: View,
            position: Int,
        ) {
            controller.onNameSelected(name)
        }

        /**
         * Unlike the level labels, every language gets a label: UNKNOWN__ shares OTHER's, so an
         * unrecognised value shows as other.
         */
        @StringRes
        fun labelRes(name: LanguageSkillName): Int = when (name) {
            LanguageSkillName.JAPANESE -> R.string.language_skill_name_japanese
            LanguageSkillName.ENGLISH -> R.string.language_skill_name_english
            LanguageSkillName.CHINESE -> R.string.language_skill_name_chinese
            LanguageSkillName.KOREAN -> R.string.language_skill_name_korean
            LanguageSkillName.SPANISH -> R.string.language_skill_name_spanish
            LanguageSkillName.FRENCH -> R.string.language_skill_name_french
            LanguageSkillName.GERMAN -> R.string.language_skill_name_german
            LanguageSkillName.PORTUGUESE -> R.string.language_skill_name_portuguese
            LanguageSkillName.OTHER, LanguageSkillName.UNKNOWN__ -> R.string.language_skill_name_other
        }
    }
}
