package imagesize

/** A dimension of [px] pixels. */
data class PixelDimension(val px: Int)
