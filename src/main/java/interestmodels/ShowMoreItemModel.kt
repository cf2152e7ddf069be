/*
 * Shows the show-more row. It holds only a wrapped click callback, which bind attaches to the
 * TextView and unbind removes.
 */
package interestmodels

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import com.milarex.android.visit.R

/** The row at the end of a shortened interest list that shows the rest. */
class ShowMoreItemModel : EpoxyModel<TextView>() {
    private var clickListener: View.OnClickListener? = null

    fun clickListener(listener: OnModelClickListener<ShowMoreItemModel, View>): ShowMoreItemModel =
        apply { clickListener = WrappedEpoxyModelClickListener(listener) }

    /**
     * Takes a text key as the id rather than a number, and returns this type so the setters can be
     * chained.
     */
    override fun id(key: CharSequence?): ShowMoreItemModel = apply { super.id(key) }

    override fun getDefaultLayout(): Int = R.layout.item_interest_show_more

    /**
     * The row's text comes from the layout, so bind only sets the click.
     */
    override fun bind(view: TextView) = view.setOnClickListener(clickListener)

    override fun unbind(view: TextView) = view.setOnClickListener(null)
}
