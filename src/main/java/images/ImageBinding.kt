package images

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import avatar.AvatarImage
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import image.RequestOptions

/**
 * Loads [url] into [view]; [configure] sets the request's placeholder colour and listener first.
 * A null URL clears the view.
 */
fun bindImage(view: ImageView, url: String?, configure: (RequestOptions) -> Any?) {
    val options = RequestOptions().apply { data = url }
    configure(options)
    if (options.data == null) {
        Glide.with(view).clear(view)
        view.setImageDrawable(null)
        return
    }
    var request = Glide.with(view).load(options.data)
    if (options.placeholderRes != 0) {
        request = request.placeholder(ColorDrawable(ContextCompat.getColor(view.context, options.placeholderRes)))
    }
    @Suppress("UNCHECKED_CAST")
    (options.listener as? RequestListener<Drawable>)?.let { request = request.listener(it) }
    request.into(view)
}

/** Loads the avatar into the view, cropped to a circle; null clears it. */
fun ImageView.setAvatarInto(avatar: AvatarImage?) {
    val url = avatar?.url
    if (url.isNullOrEmpty()) {
        Glide.with(this).clear(this)
        setImageDrawable(null)
        return
    }
    Glide.with(this).load(url).circleCrop().into(this)
}
