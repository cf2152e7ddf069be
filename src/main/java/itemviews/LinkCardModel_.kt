/*
 * Binds a link card onto the shared card layout from values the setters store in the base
 * attribute map. There are two click targets: the subtitle child gets the URL listener and the
 * whole card gets the card listener. Text children whose values are null or empty are hidden.
 */
package itemviews

import android.view.View
import com.airbnb.epoxy.OnModelClickListener
import com.milarex.android.visit.profile.R

/**
 * A card linking to an outside page; the URL line and the card have separate listeners.
 */
class LinkCardModel_ : ProfileRowModel<LinkCardModel_, View>(R.layout.profile_tab_card) {
    fun label(label: String?): LinkCardModel_ = set("label", label)

    fun title(title: String?): LinkCardModel_ = set("title", title)

    fun subtitle(subtitle: String?): LinkCardModel_ = set("subtitle", subtitle)

    fun isPrivacyProtected(isPrivacyProtected: Boolean): LinkCardModel_ = set("isPrivacyProtected", isPrivacyProtected)

    fun attributeText(attributeText: CharSequence?): LinkCardModel_ = set("attributeText", attributeText)

    fun metaData1(metaData1: String?): LinkCardModel_ = set("metaData1", metaData1)

    fun metaData2(metaData2: String?): LinkCardModel_ = set("metaData2", metaData2)

    fun onUrlClick(onUrlClick: OnModelClickListener<LinkCardModel_, View>?): LinkCardModel_ = setClick("onUrlClick", onUrlClick)

    fun onClick(onClick: OnModelClickListener<LinkCardModel_, View>?): LinkCardModel_ = setClick("onClick", onClick)

    override fun bind(view: View) {
        view.bindText(R.id.card_label, get<String>("label"))
        view.bindText(R.id.card_title, get<String>("title"))
        view.bindText(R.id.card_subtitle, get<String>("subtitle"))
        view.bindText(R.id.card_meta1, get<String>("metaData1"))
        view.bindText(R.id.card_meta2, get<String>("metaData2"))
        // With no URL listener set, the subtitle is made not clickable, so taps on it fall through
        // to the card's listener.
        view.bindClick(R.id.card_subtitle, click("onUrlClick"))
        view.showChild(R.id.card_lock, flag("isPrivacyProtected"))
        view.bindText(R.id.card_attribute, get<CharSequence>("attributeText"))
        // The card listener is wrapped by the base class, so it receives this model when it fires.
        view.setOnClickListener(click("onClick"))
    }
}
