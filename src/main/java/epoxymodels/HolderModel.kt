package epoxymodels

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyModelWithHolder

/**
 * Base of the small list items' Epoxy models, built in code with their holder: equality covers
 * attributes() and whether a click listener is set, and each model class gets its own view type.
 */
abstract class HolderModel<H : ItemHolder> : EpoxyModelWithHolder<H>() {
    @JvmField
    var clickListener: View.OnClickListener? = null

    /** Epoxy's check that the model is not changed after it was added. */
    fun checkMutable() = onMutation()

    protected abstract fun attributes(): List<Any?>

    protected abstract fun bindItem(holder: H)

    override fun getDefaultLayout(): Int =
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")

    override fun getViewType(): Int = 0

    override fun buildView(parent: ViewGroup): View = ItemHolder.createView(parent.context)

    override fun bind(holder: H) {
        bindItem(holder)
        holder.root.setOnClickListener(clickListener)
    }

    override fun unbind(holder: H) = holder.root.setOnClickListener(null)

    override fun equals(other: Any?): Boolean = other is HolderModel<*> && other.javaClass == javaClass && super.equals(other) &&
        attributes() == other.attributes() && (clickListener == null) == (other.clickListener == null)

    override fun hashCode(): Int = (super.hashCode() * 31 + attributes().hashCode()) * 31 + (if (clickListener != null) 1 else 0)
}
