/*
 * Fills a SelectionRowView row of the experience choice from setters that each call onMutation()
 * before writing. bind picks the text title first and falls back to the resource, then sets the
 * description, the mark and a wrapped click listener; unbind removes the listener.
 */
package models

import android.content.Context
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import profileitems.ProgrammaticModel

/** A row of the experience choice: a title, an optional description, and the mark when chosen. */
class ExperienceOptionModel : ProgrammaticModel<ExperienceOptionView>() {
    private var title: String? = null
    private var titleRes: Int? = null
    private var description: String? = null
    private var selected = false
    /**
     * Stored with the widest model and view types; bind narrows them with a cast in which only the
     * type arguments go unchecked.
     */
    private var onClick: OnModelClickListener<EpoxyModel<*>, Any>? = null

    fun title(title: String?): ExperienceOptionModel = apply {
        onMutation()
        this.title = title
    }

    /** The title as a string resource, used when no [title] is set. */
    fun titleRes(@StringRes titleRes: Int): ExperienceOptionModel = apply {
        onMutation()
        this.titleRes = titleRes
    }

    fun description(description: String?): ExperienceOptionModel = apply {
        onMutation()
        this.description = description
    }

    fun selected(selected: Boolean): ExperienceOptionModel = apply {
        onMutation()
        this.selected = selected
    }

    fun onClick(listener: OnModelClickListener<EpoxyModel<*>, Any>?): ExperienceOptionModel = apply {
        onMutation()
        onClick = listener
    }

    override fun id(id: CharSequence?): ExperienceOptionModel = apply { super.id(id) }

    override fun createView(context: Context): ExperienceOptionView = ExperienceOptionView(context)

    /**
     * Both title and titleRes are listed, since either one can decide the shown text.
     */
    override fun attributes(): List<Any?> = listOf(title, titleRes, description, selected, onClick != null)

    @Suppress("UNCHECKED_CAST")
    override fun bind(view: ExperienceOptionView) {
        // Example: title "Intern" with titleRes also set shows "Intern"; a null title with a null
        // titleRes gives a null title.
        view.setTitle(title ?: titleRes?.let { view.context.getString(it) })
        view.setDescription(description)
        view.setItemSelected(selected)
        view.setOnItemClickListener(
            onClick?.let {
                WrappedEpoxyModelClickListener(it as OnModelClickListener<ExperienceOptionModel, ExperienceOptionView>)
            },
        )
    }

    override fun unbind(view: ExperienceOptionView) {
        view.setOnItemClickListener(null)
    }
}
