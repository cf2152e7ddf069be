package imagesize

/** A dimension left to the image's own aspect ratio. */
object UndefinedDimension
