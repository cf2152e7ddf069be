/*
 * Shows OccupationChoice items as checkable rows in a ListAdapter. DiffUtil pairs old and new rows
 * by occupation type and redraws a row when any of its fields differ. A tap hands the row's bound
 * item to onClick.
 */
package occupationlist

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.milarex.android.visit.R
import occupationui.OccupationChoice

/** The occupation step's list: one checkable row per occupation; a tap is handed to [onClick]. */
class OccupationAdapter(private val onClick: (OccupationChoice) -> Unit) :
    ListAdapter<OccupationChoice, OccupationAdapter.Holder>(Diff) {
    class Holder(val row: CheckedTextView) : RecyclerView.ViewHolder(row)

    /**
     * The item layout's root must be a CheckedTextView; the cast throws otherwise.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_onboarding_occupation, parent, false) as CheckedTextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.row.text = item.label
        holder.row.isChecked = item.isSelected
        /**
         * The listener holds the item from this bind. A later bind replaces the listener, so a tap
         * reports the item the row currently shows.
         */
        holder.row.setOnClickListener { onClick(item) }
    }

    private object Diff : DiffUtil.ItemCallback<OccupationChoice>() {
        /**
         * Rows with the same type count as the same row, so flipping isSelected redraws that row
         * in place instead of removing and inserting it.
         */
        override fun areItemsTheSame(oldItem: OccupationChoice, newItem: OccupationChoice) = oldItem.type == newItem.type

        /**
         * Data class equality compares both type and isSelected.
         */
        override fun areContentsTheSame(oldItem: OccupationChoice, newItem: OccupationChoice) = oldItem == newItem
    }
}
