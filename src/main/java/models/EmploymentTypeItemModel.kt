/*
 * Turns a title resource, an employment type, a selected flag and a click listener into a
 * SelectionRowView row. Each setter calls onMutation() first and returns the model for chaining.
 * bind writes the title, the mark and the listener to the row, and unbind clears the listener so
 * that a reused row reports no stale clicks. The employment type is never shown; it is kept so
 * that a click handler can read it back through employmentType().
 */
package models

import android.content.Context
import androidx.annotation.StringRes
import app.graphql.schema.EmploymentType
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import profileitems.ProgrammaticModel
import profileitems.SelectionRowView

/** A row of the employment type picker, marked when it is the current type. */
class EmploymentTypeItemModel : ProgrammaticModel<SelectionRowView>() {
    /**
     * Zero means no title; bind then sets a null title instead of looking the resource up.
     */
    @StringRes
    private var titleRes = 0
    private var employmentType: EmploymentType? = null
    private var selected = false
    private var clickListener: OnModelClickListener<EmploymentTypeItemModel, SelectionRowView>? = null

    override fun id(key: CharSequence?): EmploymentTypeItemModel = apply { super.id(key) }

    fun titleRes(@StringRes titleRes: Int): EmploymentTypeItemModel = apply {
        onMutation()
        this.titleRes = titleRes
    }

    fun employmentType(employmentType: EmploymentType?): EmploymentTypeItemModel = apply {
        onMutation()
        this.employmentType = employmentType
    }

    fun employmentType(): EmploymentType? = employmentType

    fun selected(selected: Boolean): EmploymentTypeItemModel = apply {
        onMutation()
        this.selected = selected
    }

    fun clickListener(listener: OnModelClickListener<EmploymentTypeItemModel, SelectionRowView>?): EmploymentTypeItemModel = apply {
        onMutation()
        clickListener = listener
    }

    override fun createView(context: Context) = SelectionRowView(context)

    override fun bind(view: SelectionRowView) {
        super.bind(view)
        view.setTitle(if (titleRes != 0) view.context.getString(titleRes) else null)
        view.setItemSelected(selected)
        view.setOnItemClickListener(clickListener?.let { WrappedEpoxyModelClickListener(it) })
    }

    override fun unbind(view: SelectionRowView) {
        super.unbind(view)
        view.setOnItemClickListener(null)
    }

    /**
     * The listener counts only as present or absent.
     */
    override fun attributes(): List<Any?> = listOf(titleRes, employmentType, selected, clickListener != null)
}
