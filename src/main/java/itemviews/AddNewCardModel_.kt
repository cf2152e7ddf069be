/*
 * Binds the add-card tile with a fixed label and one click callback.
 */
package itemviews

import android.view.View
import com.airbnb.epoxy.OnModelClickListener
import com.milarex.android.visit.profile.R

/**
 * The card that adds a card to an experience.
 */
class AddNewCardModel_ : ProfileRowModel<AddNewCardModel_, View>(R.layout.profile_tab_card) {
    /**
     * Stored under "onClick", the same key bind reads. Returns this model for chaining.
     */
    fun onClick(onClick: OnModelClickListener<AddNewCardModel_, View>?): AddNewCardModel_ = setClick("onClick", onClick)

    override fun bind(view: View) {
        view.bindText(R.id.card_title, view.context.getString(R.string.profile_tab_add_card))
        view.setOnClickListener(click("onClick"))
    }
}
