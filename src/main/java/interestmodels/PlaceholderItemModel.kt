package interestmodels

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.milarex.android.visit.R

/** An empty place in the selected strip, still to be filled. */
class PlaceholderItemModel : EpoxyModel<View>() {
    override fun getDefaultLayout(): Int = R.layout.item_interest_placeholder
}
