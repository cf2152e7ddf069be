/*
 * Wraps a Glide load of one URL into an ImageView with a request listener. The caller hears about
 * the loaded image's pixel size or about the failure, and Glide still puts the result into the
 * view.
 */
package imageloading

import android.graphics.drawable.Drawable
import android.util.Size
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Loads [url] into this view with Glide. [onSizeLoaded] gets the loaded image's size (null when
 * the drawable has no intrinsic size), [onFailed] is called when the load fails.
 */
fun ImageView.bindImage(url: String?, onSizeLoaded: (Size?) -> Unit, onFailed: () -> Unit) {
    Glide.with(this)
        .load(url)
        .listener(
            object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean,
                ): Boolean {
                    onFailed()
                    // Returning false leaves the failure to Glide, so the target still gets its
                    // own error handling.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    val width = resource.intrinsicWidth
                    val height = resource.intrinsicHeight
                    // A 640x480 bitmap gives Size(640, 480). A drawable with no intrinsic size
                    // reports -1 and gives null.
                    onSizeLoaded(if (width > 0 && height > 0) Size(width, height) else null)
                    // False lets Glide set the drawable into the view as usual, after the size
                    // callback has run.
                    return false
                }
            },
        )
        .into(this)
}
