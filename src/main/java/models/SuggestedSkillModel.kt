/*
 * Shows one suggested skill name in a SelectionRowView. Taps go to onClick, wrapped so the
 * listener receives this model and its view. Setters call onMutation before storing. unbind clears
 * the item listener so a recycled row carries no stale click.
 */
package models

import android.content.Context
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import profileitems.ProgrammaticModel
import profileitems.SelectionRowView

/**
 * A skill suggested while typing in the add skill dialog; tapping it takes its name.
 */
class SuggestedSkillModel : ProgrammaticModel<SelectionRowView>() {
    private var name: String? = null
    private var onClick: OnModelClickListener<SuggestedSkillModel, SelectionRowView>? = null

    override fun id(key: CharSequence?): SuggestedSkillModel = apply { super.id(key) }

    fun name(name: String?): SuggestedSkillModel = apply {
        onMutation()
        this.name = name
    }

    /**
     * The getter lets a click listener read the name from the model it is handed.
     */
    fun name(): String? = name

    fun onClick(listener: OnModelClickListener<SuggestedSkillModel, SelectionRowView>?): SuggestedSkillModel = apply {
        onMutation()
        onClick = listener
    }

    override fun createView(context: Context) = SelectionRowView(context)

    override fun bind(view: SelectionRowView) {
        super.bind(view)
        view.setTitle(name)
        // A null onClick sets a null listener, clearing one left from an earlier bind.
        view.setOnItemClickListener(onClick?.let { WrappedEpoxyModelClickListener(it) })
    }

    override fun unbind(view: SelectionRowView) {
        super.unbind(view)
        view.setOnItemClickListener(null)
    }

    /**
     * Only whether onClick is set is listed, not which listener.
     */
    override fun attributes(): List<Any?> = listOf(name, onClick != null)
}
