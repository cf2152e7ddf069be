package request

import com.bumptech.glide.RequestBuilder

/** How an image request is made; kind 21 crops the image to fill the view. */
open class ImageRequestOptions(private val kind: Int) {
    open fun <T> apply(request: RequestBuilder<T>): RequestBuilder<T> = when (kind) {
        21 -> request.centerCrop()
        else -> throw IllegalStateException("Unknown image request options kind $kind")
    }
}
