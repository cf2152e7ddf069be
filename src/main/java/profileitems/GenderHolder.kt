package profileitems

import android.content.Context
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder

/**
 * Holds the views of a gender choice row.
 */
class GenderHolder : EpoxyHolder() {
    lateinit var row: SelectionRowView
        private set

    val selectableGender: TextView
        get() = row.titleView

    val context: Context
        get() = row.context

    override fun bindView(itemView: View) {
        row = itemView as SelectionRowView
    }
}
