package app.ui.sheet

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The rows of an InfoDialog: each shows its leading icon (an EitherLeft); tapping an enabled row
 * hands its content to [onClick]. A SheetItem row shows its title.
 */
class InfoAdapter(private val onClick: (SheetContent) -> Unit) : RecyclerView.Adapter<InfoAdapter.Row>() {
    private var items: List<SheetContent> = emptyList()

    fun setItems(value: List<SheetContent>) {
        items = value
        notifyDataSetChanged()
    }

    class Row(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Row(TextView(parent.context))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Row, position: Int) {
        val content = items[position]
        val icon = (content.leading() as? EitherLeft)?.left ?: 0
        if (content is SheetItem) holder.text.setText(content.title) else holder.text.text = ""
        holder.text.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
        holder.text.isEnabled = content.isEnabled
        holder.text.setOnClickListener { if (content.isEnabled) onClick(content) }
    }
}
