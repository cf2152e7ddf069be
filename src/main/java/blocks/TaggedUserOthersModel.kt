/*
 * Groups the tagged users' avatar models in one Epoxy group layout and adds a label counting the
 * users left out, which is hidden when there are none. Equality and hashing include that count, so
 * Epoxy's diffing rebinds the group when only the count changes.
 */
package blocks

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.airbnb.epoxy.ModelGroupHolder
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import com.milarex.android.visit.R

/**
 * The avatars of the tagged users beyond the rows, in the group layout [layoutRes], with the count
 * of users not shown at all; a click on the count shows every user.
 */
class TaggedUserOthersModel(layoutRes: Int, models: Collection<EpoxyModel<*>>) : EpoxyModelGroup(layoutRes, models) {
    private var hiddenCount = 0
    private var onShowMoreClick: OnModelClickListener<TaggedUserOthersModel, ModelGroupHolder>? = null

    override fun id(key: CharSequence?): TaggedUserOthersModel = apply { super.id(key) }

    fun hiddenCount(hiddenCount: Int): TaggedUserOthersModel = apply { this.hiddenCount = hiddenCount }

    fun onShowMoreClick(listener: OnModelClickListener<TaggedUserOthersModel, ModelGroupHolder>?): TaggedUserOthersModel =
        apply { onShowMoreClick = listener }

    override fun bind(holder: ModelGroupHolder) {
        super.bind(holder)
        // Runs after the group has bound its child models. The text is set even when the label is
        // hidden, and a null listener clears any click handler left from an earlier bind.
        holder.rootView.findViewById<TextView>(R.id.tagged_user_hidden_count).apply {
            visibility = if (hiddenCount > 0) View.VISIBLE else View.GONE
            text = context.getString(R.string.post_tagged_user_hidden_count, hiddenCount)
            setOnClickListener(onShowMoreClick?.let { WrappedEpoxyModelClickListener(it) })
        }
    }

    override fun equals(other: Any?): Boolean =
        other is TaggedUserOthersModel && super.equals(other) && hiddenCount == other.hiddenCount

    /**
     * Mixes hiddenCount into the group's hash to match equals.
     */
    override fun hashCode(): Int = 31 * super.hashCode() + hiddenCount
}
