/*
 * Binds an embed card onto the shared card layout. Each setter stores its value in the base
 * model's attribute map under its own key, and bind reads the keys back, hiding the title and
 * attribute lines when they are null or empty.
 */
package itemviews

import android.view.View
import com.airbnb.epoxy.OnModelClickListener
import com.milarex.android.visit.profile.R

/**
 * A card embedding content from another site.
 */
class EmbedCardModel_ : ProfileRowModel<EmbedCardModel_, View>(R.layout.profile_tab_card) {
    fun title(title: String?): EmbedCardModel_ = set("title", title)

    fun isPrivacyProtected(isPrivacyProtected: Boolean): EmbedCardModel_ = set("isPrivacyProtected", isPrivacyProtected)

    fun attributeText(attributeText: CharSequence?): EmbedCardModel_ = set("attributeText", attributeText)

    fun onClick(onClick: OnModelClickListener<EmbedCardModel_, View>?): EmbedCardModel_ = setClick("onClick", onClick)

    override fun bind(view: View) {
        view.bindText(R.id.card_title, get<String>("title"))
        // An unset flag counts as false, so the lock shows only when it has been set to true.
        view.showChild(R.id.card_lock, flag("isPrivacyProtected"))
        view.bindText(R.id.card_attribute, get<CharSequence>("attributeText"))
        view.setOnClickListener(click("onClick"))
    }
}
