package models

import android.content.Context
import android.widget.FrameLayout
import profileitems.SelectionRowView

/** A group row of the occupation type list (a top-level type). */
class GroupViewHolder(context: Context) : FrameLayout(context) {
    val row = SelectionRowView(context).also(::addView)
}
