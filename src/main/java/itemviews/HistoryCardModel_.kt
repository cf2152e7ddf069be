/*
 * Fills the shared card layout for one history entry. The setters store the label, texts, icon
 * resource, lock flag and click listener in the base attribute map, and bind copies them onto the
 * card's children. Each text child is hidden when its value is null or empty, so a missing
 * subtitle or meta line takes no space.
 */
package itemviews

import android.view.View
import android.widget.ImageView
import com.airbnb.epoxy.OnModelClickListener
import com.milarex.android.visit.profile.R

/**
 * A card of one history entry, with the icon of its kind.
 */
class HistoryCardModel_ : ProfileRowModel<HistoryCardModel_, View>(R.layout.profile_tab_card) {
    fun label(label: String?): HistoryCardModel_ = set("label", label)

    fun isPrivacyProtected(isPrivacyProtected: Boolean): HistoryCardModel_ = set("isPrivacyProtected", isPrivacyProtected)

    fun title(title: CharSequence?): HistoryCardModel_ = set("title", title)

    fun subtitle(subtitle: String?): HistoryCardModel_ = set("subtitle", subtitle)

    fun metaData1(metaData1: String?): HistoryCardModel_ = set("metaData1", metaData1)

    fun metaData2(metaData2: String?): HistoryCardModel_ = set("metaData2", metaData2)

    fun leftIcon(leftIcon: Int): HistoryCardModel_ = set("leftIcon", leftIcon)

    fun onClick(onClick: OnModelClickListener<HistoryCardModel_, View>?): HistoryCardModel_ = setClick("onClick", onClick)

    override fun bind(view: View) {
        view.child<ImageView>(R.id.card_icon).apply {
            val icon = get<Int>("leftIcon")
            // The drawable is cleared when no icon is set, so a recycled card never shows the
            // previous entry's icon.
            if (icon != null) setImageResource(icon) else setImageDrawable(null)
            // An unset icon hides the view entirely instead of leaving an empty gap.
            visibility = if (icon != null) View.VISIBLE else View.GONE
        }
        view.bindText(R.id.card_label, get<String>("label"))
        view.bindText(R.id.card_title, get<CharSequence>("title"))
        view.bindText(R.id.card_subtitle, get<String>("subtitle"))
        view.bindText(R.id.card_meta1, get<String>("metaData1"))
        view.bindText(R.id.card_meta2, get<String>("metaData2"))
        view.showChild(R.id.card_lock, flag("isPrivacyProtected"))
        view.setOnClickListener(click("onClick"))
    }
}
