package profileitems

import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener

/**
 * A row of the gender picker, marked when it is the current choice. The row's text is set by the
 * onBind listener.
 */
class GenderModel_ : EpoxyModelWithHolder<GenderHolder>(), GeneratedModel<GenderHolder> {
    private var selected = false
    private var onBind: OnModelBoundListener<GenderModel_, GenderHolder>? = null
    private var onClickListener: OnModelClickListener<GenderModel_, GenderHolder>? = null

    override fun id(vararg ids: Number?): GenderModel_ = apply { super.id(*ids) }

    fun selected(selected: Boolean): GenderModel_ = apply {
        onMutation()
        this.selected = selected
    }

    fun onBind(listener: OnModelBoundListener<GenderModel_, GenderHolder>?): GenderModel_ = apply {
        onMutation()
        onBind = listener
    }

    fun onClickListener(listener: OnModelClickListener<GenderModel_, GenderHolder>?): GenderModel_ = apply {
        onMutation()
        onClickListener = listener
    }

    override fun createNewHolder(parent: ViewParent): GenderHolder = GenderHolder()

    override fun buildView(parent: ViewGroup): View = SelectionRowView(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun getDefaultLayout(): Int =
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")

    override fun getViewType(): Int = 0

    override fun bind(holder: GenderHolder) {
        super.bind(holder)
        holder.row.setItemSelected(selected)
        holder.row.setOnItemClickListener(onClickListener?.let { WrappedEpoxyModelClickListener(it) })
    }

    override fun unbind(holder: GenderHolder) {
        super.unbind(holder)
        holder.row.setOnItemClickListener(null)
    }

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: GenderHolder, position: Int) = Unit

    override fun handlePostBind(objectToBind: GenderHolder, position: Int) {
        onBind?.onModelBound(this, objectToBind, position)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GenderModel_ || !super.equals(other)) return false
        return selected == other.selected &&
            (onBind == null) == (other.onBind == null) &&
            (onClickListener == null) == (other.onClickListener == null)
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + if (selected) 1 else 0
        result = 31 * result + if (onBind != null) 1 else 0
        result = 31 * result + if (onClickListener != null) 1 else 0
        return result
    }
}
