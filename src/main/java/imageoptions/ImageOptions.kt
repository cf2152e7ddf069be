package imageoptions

import com.bumptech.glide.RequestBuilder

/** How an image is loaded; kind 21 crops it to fill the view. */
class ImageOptions(private val kind: Int) {
    fun <T> apply(request: RequestBuilder<T>): RequestBuilder<T> = when (kind) {
        21 -> request.centerCrop()
        else -> throw IllegalStateException("Unknown image options kind $kind")
    }
}
