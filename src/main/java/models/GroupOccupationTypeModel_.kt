/*
 * Binds an occupation type group to the SelectionRowView held in a GroupViewHolder, and uses the
 * row's selected mark to show that the group is open. The fields are public and have no setters,
 * so writes to them skip onMutation().
 */
package models

import android.content.Context
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import occupation.OccupationType
import profileitems.ProgrammaticModel

/** A group row of the occupation type list, marked while the group is expanded. Fields are set from Java. */
class GroupOccupationTypeModel_ : ProgrammaticModel<GroupViewHolder>() {
    @JvmField var occupationType: OccupationType? = null
    @JvmField var isExpanded = false
    @JvmField var onClickListener: WrappedEpoxyModelClickListener<*, *>? = null

    override fun createView(context: Context) = GroupViewHolder(context)

    override fun bind(view: GroupViewHolder) {
        super.bind(view)
        view.row.setTitle(occupationType?.label)
        view.row.setItemSelected(isExpanded)
        view.row.setOnItemClickListener(onClickListener)
    }

    override fun unbind(view: GroupViewHolder) {
        super.unbind(view)
        view.row.setOnItemClickListener(null)
    }

    /**
     * The listener is listed only as present or absent.
     */
    override fun attributes(): List<Any?> = listOf(occupationType, isExpanded, onClickListener != null)
}
