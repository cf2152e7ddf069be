package imageloader

import android.widget.ImageView
import com.bumptech.glide.Glide
import imageoptions.ImageOptions
import imagesource.ImageSource

/**
 * Loads [source] (an [ImageSource] or a URL) into the view with [options]; null clears the view.
 */
fun ImageView.bindImageSource(source: Any?, options: ImageOptions) {
    val url = when (source) {
        null -> null
        is ImageSource -> source.url
        is CharSequence -> source.toString()
        else -> throw IllegalArgumentException("Not an image source: $source")
    }
    if (url.isNullOrEmpty()) {
        Glide.with(this).clear(this)
        setImageDrawable(null)
        return
    }
    options.apply(Glide.with(this).load(url)).into(this)
}

/** Loads [url] into the view as it is; null clears the view. */
fun ImageView.bindImageUrl(url: String?) {
    if (url.isNullOrEmpty()) {
        Glide.with(this).clear(this)
        setImageDrawable(null)
        return
    }
    Glide.with(this).load(url).into(this)
}
