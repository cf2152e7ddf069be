/*
 * Shows one scout status option through a programmatic Epoxy model. The setters store a label
 * resource, the status, a selected flag and a click listener after Epoxy's onMutation check. bind
 * shows the title and the selection on a SelectionRowView, and unbind removes the listener.
 */
package app.profile.ui2

import android.content.Context
import androidx.annotation.StringRes
import app.graphql.schema.ScoutStatus
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import profileitems.ProgrammaticModel
import profileitems.SelectionRowView

/**
 * A row of the scout status picker: the status's label, marked when it is the current one.
 */
class ScoutStatusItemModel : ProgrammaticModel<SelectionRowView>() {
    @StringRes
    private var labelRes: Int = 0
    private var status: ScoutStatus? = null
    private var isSelected = false
    private var clickListener: OnModelClickListener<ScoutStatusItemModel, SelectionRowView>? = null

    override fun id(key: CharSequence?): ScoutStatusItemModel = apply { super.id(key) }

    fun labelRes(@StringRes labelRes: Int): ScoutStatusItemModel = apply {
        onMutation()
        this.labelRes = labelRes
    }

    fun status(status: ScoutStatus?): ScoutStatusItemModel = apply {
        onMutation()
        this.status = status
    }

    fun status(): ScoutStatus? = status

    fun isSelected(isSelected: Boolean): ScoutStatusItemModel = apply {
        onMutation()
        this.isSelected = isSelected
    }

    fun clickListener(listener: OnModelClickListener<ScoutStatusItemModel, SelectionRowView>?): ScoutStatusItemModel = apply {
        onMutation()
        clickListener = listener
    }

    override fun createView(context: Context) = SelectionRowView(context)

    override fun bind(view: SelectionRowView) {
        super.bind(view)
        // With no label resource, the title falls back to the status's rawValue; with neither, the
        // title is null.
        view.setTitle(if (labelRes != 0) view.context.getString(labelRes) else status?.rawValue)
        // The selected mark is written on every bind, so a reused row never keeps an earlier mark.
        view.setItemSelected(isSelected)
        view.setOnItemClickListener(clickListener?.let { WrappedEpoxyModelClickListener(it) })
    }

    override fun unbind(view: SelectionRowView) {
        super.unbind(view)
        view.setOnItemClickListener(null)
    }

    /**
     * All four values count here, the listener only as present or absent.
     */
    override fun attributes(): List<Any?> = listOf(labelRes, status, isSelected, clickListener != null)
}
