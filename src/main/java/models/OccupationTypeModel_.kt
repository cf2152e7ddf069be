/*
 * Binds one occupation type under its group to a SelectionRowView, indented one level and marked
 * when chosen. Its fields are public with no setters, so Java code writes them directly and no
 * onMutation() runs.
 */
package models

import android.content.Context
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import occupation.OccupationType
import profileitems.ProgrammaticModel

/** A row of the occupation type list under its group, marked when chosen. Fields are set from Java. */
class OccupationTypeModel_ : ProgrammaticModel<OccupationTypeViewHolder>() {
    @JvmField var occupationType: OccupationType? = null
    @JvmField var isSelected = false
    @JvmField var onClickListener: WrappedEpoxyModelClickListener<*, *>? = null

    override fun createView(context: Context) = OccupationTypeViewHolder(context)

    override fun bind(view: OccupationTypeViewHolder) {
        super.bind(view)
        // Indent level 1 sets the row one step in from the group rows, which never set an indent.
        view.row.setIndentLevel(1)
        view.row.setTitle(occupationType?.label)
        view.row.setItemSelected(isSelected)
        view.row.setOnItemClickListener(onClickListener)
    }

    override fun unbind(view: OccupationTypeViewHolder) {
        super.unbind(view)
        view.row.setOnItemClickListener(null)
    }

    override fun attributes(): List<Any?> = listOf(occupationType, isSelected, onClickListener != null)
}
