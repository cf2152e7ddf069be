/*
 * Builds a selectable occupation-type row in code on a SelectionRowView. item and onClick are set
 * through chained setters. bind shows the type's label and the item's isSelected flag and wraps
 * the click listener, and unbind removes the listener.
 */
package epoxymodels

import android.content.Context
import app.occupation.FlowOccupationTypeItem
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import profileitems.ProgrammaticModel
import profileitems.SelectionRowView

/** A row of the profile flow's occupation type list, marked when its type is the chosen one. */
class FlowOccupationTypeItemModel_ : ProgrammaticModel<SelectionRowView>() {
    private var item: FlowOccupationTypeItem? = null
    private var onClick: OnModelClickListener<FlowOccupationTypeItemModel_, SelectionRowView>? = null

    override fun id(key: CharSequence?): FlowOccupationTypeItemModel_ = apply { super.id(key) }

    fun item(item: FlowOccupationTypeItem): FlowOccupationTypeItemModel_ = apply {
        onMutation()
        this.item = item
    }

    /**
     * Reading the item before item(item) was called throws IllegalStateException with "item is not
     * set".
     */
    fun item(): FlowOccupationTypeItem = checkNotNull(item) { "item is not set" }

    fun onClick(listener: OnModelClickListener<FlowOccupationTypeItemModel_, SelectionRowView>?): FlowOccupationTypeItemModel_ = apply {
        onMutation()
        onClick = listener
    }

    override fun createView(context: Context) = SelectionRowView(context)

    override fun bind(view: SelectionRowView) {
        super.bind(view)
        // If the item or its occupation type is missing, the title is set to null.
        view.setTitle(item?.occupationType?.label)
        // A missing item or a null flag shows the row as unselected.
        view.setItemSelected(item?.isSelected == true)
        view.setOnItemClickListener(onClick?.let { WrappedEpoxyModelClickListener(it) })
    }

    override fun unbind(view: SelectionRowView) {
        super.unbind(view)
        view.setOnItemClickListener(null)
    }

    /**
     * The listener counts only as set or unset.
     */
    override fun attributes(): List<Any?> = listOf(item, onClick != null)
}
