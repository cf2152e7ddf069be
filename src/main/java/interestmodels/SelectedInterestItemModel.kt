/*
 * Shows one chosen interest in the selected strip. Its setters store the interest and a click
 * callback, bind puts the interest's name and the callback on the TextView, and unbind removes the
 * callback again.
 */
package interestmodels

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import com.milarex.android.visit.R
import entities.Interest

/** A chosen interest in the selected strip; tapping it unselects it. */
class SelectedInterestItemModel : EpoxyModel<TextView>() {
    /**
     * Must be set with interest(...) before binding, hashing or comparing, or reading it throws.
     */
    private lateinit var interest: Interest
    private var clickListener: View.OnClickListener? = null

    fun interest(interest: Interest): SelectedInterestItemModel = apply { this.interest = interest }

    fun interest(): Interest = interest

    /**
     * Adapts Epoxy's model listener to a view click, so the callback gets this model and can read
     * interest().
     */
    fun clickListener(listener: OnModelClickListener<SelectedInterestItemModel, View>): SelectedInterestItemModel =
        apply { clickListener = WrappedEpoxyModelClickListener(listener) }

    override fun id(id: Long): SelectedInterestItemModel = apply { super.id(id) }

    override fun getDefaultLayout(): Int = R.layout.item_interest_selected

    override fun bind(view: TextView) {
        view.text = interest.name
        view.setOnClickListener(clickListener)
    }

    /**
     * Removes the click so a reused view does not carry over the previous model's listener.
     */
    override fun unbind(view: TextView) = view.setOnClickListener(null)

    /**
     * Comparing the interest makes Epoxy's diff treat a different chosen interest as a changed
     * row.
     */
    override fun equals(other: Any?): Boolean =
        other is SelectedInterestItemModel && super.equals(other) && other.interest == interest

    override fun hashCode(): Int = 31 * super.hashCode() + interest.hashCode()
}
