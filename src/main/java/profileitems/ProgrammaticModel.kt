package profileitems

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel

/**
 * Base of the Epoxy models whose views are built in code. Two models are equal when their ids and
 * [attributes] are; click listeners should be given as attributes by presence only, so a new
 * lambda for the same row does not force a rebind.
 */
abstract class ProgrammaticModel<V : View> : EpoxyModel<V>() {
    protected abstract fun createView(context: Context): V

    protected abstract fun attributes(): List<Any?>

    override fun buildView(parent: ViewGroup): View = createView(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun getDefaultLayout(): Int =
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")

    // 0 makes Epoxy give each model class its own view type.
    override fun getViewType(): Int = 0

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other.javaClass != javaClass || !super.equals(other)) return false
        return attributes() == (other as ProgrammaticModel<*>).attributes()
    }

    override fun hashCode(): Int = 31 * super.hashCode() + attributes().hashCode()
}
