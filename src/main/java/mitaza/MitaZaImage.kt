package mitaza

import Fb.SizeCache

/**
 * An image of a visual output as the item view shows it, with the cache of loaded sizes the view
 * reads and fills.
 */
data class MitaZaImage(
    val imageUrl: String,
    val sizeCache: SizeCache,
) {
    val url: String
        get() = imageUrl
}
