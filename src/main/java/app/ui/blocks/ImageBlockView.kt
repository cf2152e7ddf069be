package app.ui.blocks

import android.content.Context
import android.util.Size
import androidx.appcompat.widget.AppCompatImageView

/** A post's image block: as wide as its parent, as tall as the image's aspect ratio asks. */
class ImageBlockView(context: Context) : AppCompatImageView(context) {
    private var aspect: Size? = null

    fun setAspectRatio(size: Size) {
        aspect = size
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = aspect
        if (size == null || size.width == 0) return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(width, width * size.height / size.width)
    }

    companion object {
        /** Caches the loaded size under [url] and lays [view] out at its ratio. */
        @JvmStatic
        fun cacheAspectRatio(cache: SizeCache, url: String, view: ImageBlockView, size: Size) {
            cache.sizes[url] = size
            view.setAspectRatio(size)
        }
    }
}
