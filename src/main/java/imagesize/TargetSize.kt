package imagesize

/** The size an image is loaded at. */
data class TargetSize(val width: Any, val height: Any)
