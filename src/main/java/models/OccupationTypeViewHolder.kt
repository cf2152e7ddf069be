package models

import android.content.Context
import android.widget.FrameLayout
import profileitems.SelectionRowView

/** A row of the occupation type list under its group. */
class OccupationTypeViewHolder(context: Context) : FrameLayout(context) {
    val row = SelectionRowView(context).also(::addView)
}
