/*
 * Shows one choice in the language list through a programmatic Epoxy model. The setters store the
 * language name, the selected flag and the click listener after Epoxy's onMutation check. bind
 * shows the name's string from LanguageSkillNameController.labelRes and marks the row when it is
 * selected, and unbind removes the click listener.
 */
package app.profile.ui2

import android.content.Context
import app.graphql.schema.LanguageSkillName
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import com.milarex.android.visit.profile.ui.edit.language.LanguageSkillNameController
import models.LanguageSkillNameView
import profileitems.ProgrammaticModel

/** A row of the language choice: the language's name, marked when it is the current one. */
class LanguageSkillNameModel : ProgrammaticModel<LanguageSkillNameView>() {
    private var name: LanguageSkillName? = null
    private var selected = false
    /**
     * Typed over any EpoxyModel and view; bind casts it to this model's own types before wrapping
     * it.
     */
    private var onClick: OnModelClickListener<EpoxyModel<*>, Any>? = null

    fun name(name: LanguageSkillName): LanguageSkillNameModel = apply {
        onMutation()
        this.name = name
    }

    fun name(): LanguageSkillName? = name

    fun selected(selected: Boolean): LanguageSkillNameModel = apply {
        onMutation()
        this.selected = selected
    }

    fun onClick(listener: OnModelClickListener<EpoxyModel<*>, Any>?): LanguageSkillNameModel = apply {
        onMutation()
        onClick = listener
    }

    override fun id(id: CharSequence?): LanguageSkillNameModel = apply { super.id(id) }

    override fun createView(context: Context): LanguageSkillNameView = LanguageSkillNameView(context)

    /**
     * The listener is listed as present or absent, not as the listener itself.
     */
    override fun attributes(): List<Any?> = listOf(name, selected, onClick != null)

    @Suppress("UNCHECKED_CAST")
    override fun bind(view: LanguageSkillNameView) {
        // labelRes is used here without a null check on its result, so only a null name gives a
        // null title.
        view.setTitle(name?.let { view.context.getString(LanguageSkillNameController.labelRes(it)) })
        view.setItemSelected(selected)
        view.setOnItemClickListener(
            onClick?.let {
                WrappedEpoxyModelClickListener(it as OnModelClickListener<LanguageSkillNameModel, LanguageSkillNameView>)
            },
        )
    }

    override fun unbind(view: LanguageSkillNameView) {
        view.setOnItemClickListener(null)
    }
}
