package models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import profileitems.SelectionRowView

/** The holder of a scout status row: the row view. */
class ScoutStatusViewHolder : EpoxyHolder() {
    lateinit var row: SelectionRowView

    override fun bindView(itemView: View) {
        row = itemView as SelectionRowView
    }
}
