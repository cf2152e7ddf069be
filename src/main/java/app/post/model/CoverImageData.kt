package app.post.model

import app.analytics.events.ImageInfo
import blocks.ImageSizeCache

/** A post's cover image; [sizeCache] keeps its measured size across binds. */
data class CoverImageData(@JvmField val image: ImageInfo, @JvmField val sizeCache: ImageSizeCache)
