/*
 * Builds the profile-update list: a title model, then one primary or secondary row per item chosen
 * by its type, with dividers inserted before certain positions. Each row's click hands the item
 * bound to that model back through onItemClick.
 */
package com.milarex.android.visit.profile.ui.tabs

import android.content.Context
import com.airbnb.epoxy.TypedEpoxyController
import app.profile.tabs.ProfileUpdateItem
import app.profile.ui2.DividerModel_
import app.profile.ui2.PrimaryItemModel_
import app.profile.ui2.SecondaryItemModel_
import app.profile.ui2.TitleModel_

class ProfileUpdateDialogController(
    val context: Context,
    val onItemClick: (ProfileUpdateItem) -> Unit
) : TypedEpoxyController<List<ProfileUpdateItem>>() {
    override fun buildModels(data: List<ProfileUpdateItem>) {
        TitleModel_()
            .id("title")
            .addTo(this)

        // Dividers go before the items at indexes 4 and 7, splitting the list into groups of four,
        // three and the rest; shorter lists get fewer dividers, e.g. five items get only the
        // first.
        data.forEachIndexed { index, profileUpdateItem ->
            if (index == 4 || index == 7) {
                DividerModel_()
                    .id(index.toLong())
                    .addTo(this)
            }
            when (profileUpdateItem.type) {
                ProfileUpdateItem.ItemType.PRIMARY -> {
                    PrimaryItemModel_()
                        .id(profileUpdateItem.key)
                        .item(profileUpdateItem)
                        .onClick { model, _, _, _ ->
                            model.item?.let {
                                onItemClick(it)
                            }
                        }
                        .addTo(this)
                }
                ProfileUpdateItem.ItemType.SECONDARY -> {
                    SecondaryItemModel_()
                        .id(profileUpdateItem.key)
                        .item(profileUpdateItem)
                        .onClick { model, _, _, _ ->
                            model.item?.let {
                                onItemClick(it)
                            }
                        }
                        .addTo(this)
                }
            }
        }
    }
}
