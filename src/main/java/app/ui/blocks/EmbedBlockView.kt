package app.ui.blocks

import android.content.Context
import android.util.Size
import android.widget.FrameLayout
import app.cache.CacheKey

/** A post's embed block: as wide as its parent, as tall as the embed's aspect ratio asks. */
class EmbedBlockView(context: Context) : FrameLayout(context) {
    private var aspect: Size? = null

    fun setAspectRatio(size: Size) {
        aspect = size
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = aspect
        if (size == null || size.width == 0) return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(width * size.height / size.width, MeasureSpec.EXACTLY))
    }

    companion object {
        /** Caches the loaded size under [key] and lays [view] out at its ratio. */
        @JvmStatic
        fun cacheAspectRatio(cache: SizeCache, key: CacheKey, view: EmbedBlockView, size: Size) {
            cache.sizes[key.value] = size
            view.setAspectRatio(size)
        }
    }
}
