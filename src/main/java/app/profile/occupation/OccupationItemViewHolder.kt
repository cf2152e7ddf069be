/*
 * Inflates one occupation type row and forwards clicks on its checkbox to the supplied
 * DispatchFunction, passing in the row's current selection.
 */
package app.profile.occupation

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import com.milarex.android.visit.R
import recycler.BaseHolder

class OccupationItemViewHolder(
    parent: ViewGroup,
    val onItemClick: DispatchFunction
) : BaseHolder(LayoutInflater.from(parent.context).inflate(R.layout.occupation_type_item, parent, false)) {
    val checkedTextView: CheckedTextView = itemView.findViewById(R.id.checkbox_item)
    var selectedType: OccupationTypeSelection? = null

    init {
        // Clicks are ignored until selectedType is set, so a row bound without a selection never
        // invokes the callback.
        checkedTextView.setOnClickListener {
            selectedType?.let { onItemClick(it) }
        }
    }
}
