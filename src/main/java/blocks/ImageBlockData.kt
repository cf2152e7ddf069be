package blocks

import content.Image

/** An image of the post's body; [sizeCache] keeps its measured size across binds. */
data class ImageBlockData(val image: Image, val sizeCache: ImageSizeCache)
