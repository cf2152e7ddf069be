/*
 * Shows one choice in the language level list through a programmatic Epoxy model. The setters
 * store the level, the selected flag and the click listener after Epoxy's onMutation check. bind
 * turns the level into a title through LanguageSkillLevelController.labelRes and marks the row
 * when it is selected, and unbind removes the click listener.
 */
package app.profile.ui2

import android.content.Context
import app.graphql.schema.LanguageSkillLevel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import com.milarex.android.visit.profile.ui.edit.language.LanguageSkillLevelController
import models.LanguageSkillLevelView
import profileitems.ProgrammaticModel

/** A row of the language level choice, marked when it is the current level. */
class LanguageSkillLevelModel : ProgrammaticModel<LanguageSkillLevelView>() {
    private var level: LanguageSkillLevel? = null
    private var selected = false
    /**
     * Typed over any EpoxyModel and view; bind casts it to this model's own types so the wrapper
     * accepts it.
     */
    private var onClick: OnModelClickListener<EpoxyModel<*>, Any>? = null

    fun level(level: LanguageSkillLevel): LanguageSkillLevelModel = apply {
        onMutation()
        this.level = level
    }

    fun level(): LanguageSkillLevel? = level

    fun selected(selected: Boolean): LanguageSkillLevelModel = apply {
        onMutation()
        this.selected = selected
    }

    fun onClick(listener: OnModelClickListener<EpoxyModel<*>, Any>?): LanguageSkillLevelModel = apply {
        onMutation()
        onClick = listener
    }

    override fun id(id: CharSequence?): LanguageSkillLevelModel = apply { super.id(id) }

    override fun createView(context: Context): LanguageSkillLevelView = LanguageSkillLevelView(context)

    /**
     * The listener counts only as present or absent.
     */
    override fun attributes(): List<Any?> = listOf(level, selected, onClick != null)

    @Suppress("UNCHECKED_CAST")
    override fun bind(view: LanguageSkillLevelView) {
        // A null level gives a null title; otherwise labelRes maps the level to a string resource,
        // and if that gives null the title is null too.
        view.setTitle(level?.let { LanguageSkillLevelController.labelRes(it) }?.let { view.context.getString(it) })
        view.setItemSelected(selected)
        view.setOnItemClickListener(
            onClick?.let {
                WrappedEpoxyModelClickListener(it as OnModelClickListener<LanguageSkillLevelModel, LanguageSkillLevelView>)
            },
        )
    }

    override fun unbind(view: LanguageSkillLevelView) {
        view.setOnItemClickListener(null)
    }
}
