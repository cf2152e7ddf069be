/*
 * Shows one interest chip in an Epoxy list. The chained setters store an InterestItem and a click
 * callback, bind copies them onto the TextView, and unbind detaches the callback.
 */
package interestmodels

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import com.milarex.android.visit.R
import interest.InterestItem

/** A chip of the interest list; selected interests show as selected. */
class InterestItemModel : EpoxyModel<TextView>() {
    /**
     * Must be set with item(...) before the model binds, hashes or is compared, or reading it
     * throws.
     */
    private lateinit var item: InterestItem
    private var clickListener: View.OnClickListener? = null

    fun item(item: InterestItem): InterestItemModel = apply { this.item = item }

    fun item(): InterestItem = item

    /**
     * Wraps Epoxy's model listener in a view listener, so the callback also receives this model.
     */
    fun clickListener(listener: OnModelClickListener<InterestItemModel, View>): InterestItemModel =
        apply { clickListener = WrappedEpoxyModelClickListener(listener) }

    override fun id(id: Long): InterestItemModel = apply { super.id(id) }

    override fun getDefaultLayout(): Int = R.layout.item_interest_chip

    override fun bind(view: TextView) {
        view.text = item.interest.name
        view.isSelected = item.isSelected
        view.setOnClickListener(clickListener)
    }

    /**
     * Clears the click so a recycled chip keeps no listener from its previous model.
     */
    override fun unbind(view: TextView) = view.setOnClickListener(null)

    /**
     * Including item lets Epoxy's diff notice a changed name or selection and rebind the chip.
     */
    override fun equals(other: Any?): Boolean = other is InterestItemModel && super.equals(other) && other.item == item

    override fun hashCode(): Int = 31 * super.hashCode() + item.hashCode()
}
