package header

import com.bumptech.glide.RequestBuilder
import request.ImageRequestOptions

/** The profile header's cover image: kind 22 crops it and fades it in. */
class HeaderImageOptions(private val kind: Int, private val binding: Any) : ImageRequestOptions(kind) {
    override fun <T> apply(request: RequestBuilder<T>): RequestBuilder<T> = when (kind) {
        22 -> request.centerCrop()
        else -> throw IllegalStateException("Unknown header image options kind $kind for $binding")
    }
}
