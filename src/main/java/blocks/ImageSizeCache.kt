package blocks

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * The sizes of the post's images by url, measured when an image first loads, so a rebound view
 * takes its height at once instead of jumping when the image arrives.
 */
class ImageSizeCache {
    private val sizes = HashMap<String, Pair<Int, Int>>()

    operator fun get(url: String): Pair<Int, Int>? = sizes[url]

    fun put(url: String, width: Int, height: Int) {
        sizes[url] = width to height
    }

    companion object {
        /** Loads [url] into [view], sized from [cache] when known and remembered in it once loaded. */
        fun load(view: ImageView, url: String, cache: ImageSizeCache) {
            val known = cache[url]
            view.minimumHeight = if (known != null && view.width > 0) view.width * known.second / known.first else 0
            Glide.with(view).load(url).listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean) = false

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    cache.put(url, resource.intrinsicWidth, resource.intrinsicHeight)
                    return false
                }
            }).into(view)
        }
    }
}
