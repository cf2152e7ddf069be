package domain

import images.PostSpaceId
import types.MediaType
import types.Visibility

/**
 * A card of visual outputs: the thumbnail of the first one, and the owners' avatars of the next
 * ones.
 */
data class VisualCard(
    @JvmField val id: String,
    @JvmField val title: String?,
    @JvmField val privacy: Visibility,
    @JvmField val attribute: ProfileCard.Attribute?,
    @JvmField val thumbnail: Thumbnail,
    @JvmField val mediaType: MediaType,
    @JvmField val items: List<Item>,
) {
    data class Thumbnail(
        @JvmField val image: PostSpaceId?,
    )

    data class Item(
        @JvmField val owner: Owner?,
    )

    data class Owner(
        @JvmField val avatar: Thumbnail?,
    )
}
