package domain

import types.Visibility

/** A card that embeds content from another site. */
data class EmbedCard(
    @JvmField val id: String,
    @JvmField val title: String?,
    @JvmField val privacy: Visibility,
    @JvmField val attribute: ProfileCard.Attribute?,
)
