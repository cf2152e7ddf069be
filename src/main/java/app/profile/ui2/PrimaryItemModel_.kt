/*
 * Shows a primary entry of the update dialog: item stores a ProfileUpdateItem under its key, and
 * bind shows the string of its titleRes.
 */
package app.profile.ui2

import android.view.View
import android.widget.TextView
import app.profile.tabs.ProfileUpdateItem
import com.airbnb.epoxy.OnModelClickListener
import com.milarex.android.visit.R
import itemviews.ProfileRowModel

/** A primary row of the update dialog: the item's title; a tap reports the item. */
class PrimaryItemModel_ : ProfileRowModel<PrimaryItemModel_, View>(R.layout.profile_update_item_primary) {
    val item: ProfileUpdateItem? get() = get("item")

    fun item(item: ProfileUpdateItem?): PrimaryItemModel_ = set("item", item)

    fun onClick(onClick: OnModelClickListener<PrimaryItemModel_, View>?): PrimaryItemModel_ = setClick("onClick", onClick)

    override fun bind(view: View) {
        view.child<TextView>(R.id.profile_update_item_title).text = item?.let { view.context.getString(it.titleRes) }
        view.setOnClickListener(click("onClick"))
        // This runs after setOnClickListener, which can leave the view clickable, so a row with no
        // listener ends up not clickable.
        view.isClickable = click("onClick") != null
    }
}
