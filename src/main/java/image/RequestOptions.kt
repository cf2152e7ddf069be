package image

import imagesize.TargetSize

/** What an image view loads and how: the data, the size, a placeholder colour and a listener. */
class RequestOptions {
    var data: Any? = null
    var listener: Any? = null
    var targetSize: TargetSize? = null
        private set
    var placeholderRes: Int = 0
        private set

    fun size(size: TargetSize): RequestOptions = apply { targetSize = size }

    fun placeholder(res: Int): RequestOptions = apply { placeholderRes = res }
}
