package blocks

/** A block of a media file (an image). */
typealias MediaBlock = content.Image
