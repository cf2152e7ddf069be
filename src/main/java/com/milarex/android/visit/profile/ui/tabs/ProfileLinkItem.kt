/*
 * Parcelable value for one profile link: id, optional favicon URL, target URL and display label;
 * toString prints all four.
 */
package com.milarex.android.visit.profile.ui.tabs

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileLinkItem(
    val id: String,
    val faviconUrl: String?,
    val actualUrl: String,
    val displayLabelUrl: String,
) : Parcelable {
    override fun toString(): String =
        "Item(id=$id, faviconUrlString=$faviconUrl, actualUrl=$actualUrl, displayLabelUrl=$displayLabelUrl)"
}
