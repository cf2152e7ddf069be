package images

/** Reference to an image served by the app's media space: the URL it is loaded from. */
data class PostSpaceId(
    @JvmField val url: String,
) {
    override fun toString(): String = url
}
