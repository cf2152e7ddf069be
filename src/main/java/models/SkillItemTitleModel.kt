/*
 * Shows the skills dialog's title as bold 18 sp text, padded by selectable_item_padding with half
 * of it below.
 */
package models

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import com.milarex.android.visit.profile.R
import profileitems.ProgrammaticModel

/**
 * The skills dialog's title row.
 */
class SkillItemTitleModel : ProgrammaticModel<TextView>() {
    private var title: String? = null

    override fun id(key: CharSequence?): SkillItemTitleModel = apply { super.id(key) }

    fun title(title: String?): SkillItemTitleModel = apply {
        // onMutation runs before the title is stored, so a change to a model already given to
        // Epoxy goes through Epoxy's mutation check.
        onMutation()
        this.title = title
    }

    override fun createView(context: Context) = TextView(context).apply {
        val padding = resources.getDimensionPixelSize(R.dimen.selectable_item_padding)
        setPadding(padding, padding, padding, padding / 2)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        setTypeface(typeface, Typeface.BOLD)
    }

    override fun bind(view: TextView) {
        super.bind(view)
        // The title replaces any text a recycled view held; null empties it.
        view.text = title
    }

    override fun attributes(): List<Any?> = listOf(title)
}
