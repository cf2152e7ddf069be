/*
 * Binds a photo card onto the shared card layout. The title, description, lock and attribute text
 * come from the base attribute map, and the card's click goes to the stored model listener. Null
 * or empty texts hide their views.
 */
package itemviews

import android.view.View
import com.airbnb.epoxy.OnModelClickListener
import com.milarex.android.visit.profile.R

/**
 * A card with a photo title and description.
 */
class PhotoCardModel_ : ProfileRowModel<PhotoCardModel_, View>(R.layout.profile_tab_card) {
    fun title(title: String?): PhotoCardModel_ = set("title", title)

    fun description(description: String?): PhotoCardModel_ = set("description", description)

    fun isPrivacyProtected(isPrivacyProtected: Boolean): PhotoCardModel_ = set("isPrivacyProtected", isPrivacyProtected)

    fun attributeText(attributeText: CharSequence?): PhotoCardModel_ = set("attributeText", attributeText)

    fun onClick(onClick: OnModelClickListener<PhotoCardModel_, View>?): PhotoCardModel_ = setClick("onClick", onClick)

    override fun bind(view: View) {
        view.bindText(R.id.card_title, get<String>("title"))
        view.bindText(R.id.card_description, get<String>("description"))
        // An unset flag counts as false, so the lock is hidden unless it has been set to true.
        view.showChild(R.id.card_lock, flag("isPrivacyProtected"))
        view.bindText(R.id.card_attribute, get<CharSequence>("attributeText"))
        view.setOnClickListener(click("onClick"))
    }
}
