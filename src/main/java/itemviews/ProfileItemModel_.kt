/*
 * Binds one appendix item row. The stored subtitle and meta text fill the row, and taps go to the
 * stored listener.
 */
package itemviews

import android.view.View
import com.airbnb.epoxy.OnModelClickListener
import com.milarex.android.visit.profile.R
import domain.AppendixCategory

/**
 * One professional item of an appendix category.
 */
class ProfileItemModel_ : ProfileRowModel<ProfileItemModel_, View>(R.layout.profile_tab_row) {
    /**
     * The item is kept in the attribute map even though bind never shows it. A changed item
     * therefore makes the model unequal, and data() lets the click listener read the item back
     * from the model it receives.
     */
    fun data(data: AppendixCategory.ProfileItem?): ProfileItemModel_ = set("data", data)

    fun data(): AppendixCategory.ProfileItem? = get<AppendixCategory.ProfileItem>("data")

    fun subtitle(subtitle: CharSequence?): ProfileItemModel_ = set("subtitle", subtitle)

    fun metaData(metaData: String?): ProfileItemModel_ = set("metaData", metaData)

    fun onClick(onClick: OnModelClickListener<ProfileItemModel_, View>?): ProfileItemModel_ = setClick("onClick", onClick)

    override fun bind(view: View) {
        view.bindText(R.id.row_title, get<CharSequence>("subtitle"))
        view.bindText(R.id.row_meta, get<String>("metaData"))
        view.setOnClickListener(click("onClick"))
    }
}
