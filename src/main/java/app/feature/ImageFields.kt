package app.feature

import shared.ImageData

/** An image with the flag it was combined with (LoadedMapper). */
data class ImageFields(val source: ImageData, val flag: Boolean)
