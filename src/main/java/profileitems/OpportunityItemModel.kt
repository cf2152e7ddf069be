package profileitems

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener

/** A row of the opportunity picker: its label, a mark when chosen and a divider after its category. */
class OpportunityItemModel : ProgrammaticModel<SelectionRowView>(), GeneratedModel<SelectionRowView> {
    private var label: CharSequence? = null
    private var selected = false
    private var showDivider = false
    private var onBind: OnModelBoundListener<OpportunityItemModel, SelectionRowView>? = null

    override fun id(key: CharSequence?): OpportunityItemModel = apply { super.id(key) }

    fun label(label: CharSequence?): OpportunityItemModel = apply {
        onMutation()
        this.label = label
    }

    fun selected(selected: Boolean): OpportunityItemModel = apply {
        onMutation()
        this.selected = selected
    }

    fun showDivider(showDivider: Boolean): OpportunityItemModel = apply {
        onMutation()
        this.showDivider = showDivider
    }

    fun onBind(listener: OnModelBoundListener<OpportunityItemModel, SelectionRowView>?): OpportunityItemModel = apply {
        onMutation()
        onBind = listener
    }

    override fun createView(context: Context) = SelectionRowView(context)

    override fun bind(view: SelectionRowView) {
        super.bind(view)
        view.setTitle(label)
        view.setItemSelected(selected)
        // The row lays out its parts side by side, so the divider is a line along its bottom edge.
        view.foreground = if (showDivider) LayerDrawable(arrayOf(ColorDrawable(Color.LTGRAY))).apply {
            setLayerGravity(0, Gravity.BOTTOM or Gravity.FILL_HORIZONTAL)
            setLayerHeight(0, view.resources.displayMetrics.density.toInt().coerceAtLeast(1))
        } else null
    }

    override fun unbind(view: SelectionRowView) {
        super.unbind(view)
        view.setOnItemClickListener(null)
    }

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: SelectionRowView, position: Int) = Unit

    override fun handlePostBind(objectToBind: SelectionRowView, position: Int) {
        onBind?.onModelBound(this, objectToBind, position)
    }

    override fun attributes(): List<Any?> = listOf(label, selected, showDivider, onBind != null)
}
