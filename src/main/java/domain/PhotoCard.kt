package domain

import types.Visibility

/** A card with a photo, a title and a description. */
data class PhotoCard(
    @JvmField val id: String,
    @JvmField val title: String?,
    @JvmField val description: String?,
    @JvmField val privacy: Visibility,
    @JvmField val attribute: ProfileCard.Attribute?,
)
