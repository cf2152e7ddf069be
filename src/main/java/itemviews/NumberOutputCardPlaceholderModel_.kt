/*
 * Shows a fixed add-number title on the shared card layout and forwards taps to the stored
 * listener, which the base class wraps so it receives this model.
 */
package itemviews

import android.view.View
import com.airbnb.epoxy.OnModelClickListener
import com.milarex.android.visit.profile.R

/**
 * Invites the member to add a result in numbers.
 */
class NumberOutputCardPlaceholderModel_ : ProfileRowModel<NumberOutputCardPlaceholderModel_, View>(R.layout.profile_tab_card) {
    fun onClick(onClick: OnModelClickListener<NumberOutputCardPlaceholderModel_, View>?): NumberOutputCardPlaceholderModel_ = setClick("onClick", onClick)

    override fun bind(view: View) {
        view.bindText(R.id.card_title, view.context.getString(R.string.profile_tab_add_number_output))
        view.setOnClickListener(click("onClick"))
    }
}
