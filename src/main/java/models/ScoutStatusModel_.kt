package models

import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModelWithHolder
import entity.ScoutStatus
import profileitems.SelectionRowView

/**
 * A row of the scout-status dropdown: the status's label ([scoutRange], a string resource; the
 * status's name when 0), marked when selected. The controller sets the fields directly, calling
 * [notifyMutation] first.
 */
class ScoutStatusModel_ : EpoxyModelWithHolder<ScoutStatusViewHolder>() {
    @JvmField
    var scoutRange: Int = 0

    @JvmField
    var isSelected: Boolean = false

    @JvmField
    var scoutStatus: ScoutStatus? = null

    @JvmField
    var onClickListener: View.OnClickListener? = null

    /** Epoxy's onMutation (final and protected) for the controller, which sets the fields itself. */
    fun notifyMutation() = onMutation()

    override fun getDefaultLayout(): Int =
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")

    override fun getViewType(): Int = 0

    override fun buildView(parent: ViewGroup): View = SelectionRowView(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun createNewHolder(parent: ViewParent) = ScoutStatusViewHolder()

    override fun bind(holder: ScoutStatusViewHolder) {
        val row = holder.row
        row.setTitle(if (scoutRange != 0) row.context.getString(scoutRange) else scoutStatus?.value)
        row.setItemSelected(isSelected)
        row.setOnItemClickListener(onClickListener)
    }

    override fun unbind(holder: ScoutStatusViewHolder) {
        holder.row.setOnItemClickListener(null)
    }

    override fun equals(other: Any?): Boolean =
        other is ScoutStatusModel_ && super.equals(other) && attributes() == other.attributes()

    override fun hashCode(): Int = 31 * super.hashCode() + attributes().hashCode()

    private fun attributes() = listOf(scoutRange, isSelected, scoutStatus, onClickListener != null)
}
