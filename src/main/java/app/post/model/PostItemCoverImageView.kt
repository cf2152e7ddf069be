package app.post.model

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import blocks.ImageSizeCache

/** Shows a post's cover image across the full width, at the image's aspect ratio once it is known. */
class PostItemCoverImageView(context: Context) : AppCompatImageView(context) {
    init {
        adjustViewBounds = true
        scaleType = ScaleType.FIT_CENTER
    }

    fun setModel(model: CoverImageData?) {
        if (model == null) {
            setImageDrawable(null)
            return
        }
        ImageSizeCache.load(this, model.image.url, model.sizeCache)
    }
}
