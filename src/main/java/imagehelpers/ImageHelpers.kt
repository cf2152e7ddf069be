package imagehelpers

import app.analytics.events.ImageInfo
import cards.ImageCard

object ImageHelpers {
    /** The image a card shows, or null before it is known. */
    fun imageOf(card: ImageCard): ImageInfo? = card.image
}
