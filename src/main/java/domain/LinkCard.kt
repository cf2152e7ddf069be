package domain

import types.Visibility

/** A card pointing at a page outside the app; [url] is opened when its link is tapped. */
data class LinkCard(
    @JvmField val id: String,
    @JvmField val label: String?,
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val url: String,
    @JvmField val metaData1: String?,
    @JvmField val metaData2: String?,
    @JvmField val privacy: Visibility,
    @JvmField val attribute: ProfileCard.Attribute?,
)
