/*
 * Both loaders clear the view for a null url so a reused view does not keep its previous image.
 */
package app.images

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.google.android.material.imageview.ShapeableImageView

/** Loads images into views with Glide; a null url clears the view. */
object ImageLoading {
    /**
     * options receives the RequestBuilder and must return one, or the cast throws
     * ClassCastException.
     */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, options: (Any?) -> Any?) {
        if (url == null) return Glide.with(view).clear(view)
        (options(Glide.with(view).load(url)) as RequestBuilder<*>).into(view)
    }

    @JvmStatic
    fun loadAvatar(view: ShapeableImageView, url: String?) {
        if (url == null) return Glide.with(view).clear(view)
        // circleCrop makes the avatar round whatever the source image's shape.
        Glide.with(view).load(url).circleCrop().into(view)
    }
}
