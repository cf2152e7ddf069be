package imagesource

/** An image to load: its URL. */
data class ImageSource(val url: String)
