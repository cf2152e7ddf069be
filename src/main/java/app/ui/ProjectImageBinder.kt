package app.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import com.bumptech.glide.Glide
import images.PostSpaceId

/** Image and keyboard helpers of the app's views. */
object ProjectImageBinder {
    /** Hides the soft keyboard shown for [view]'s window. */
    @JvmStatic
    fun hideKeyboard(view: View) {
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Loads the image at [url] into [view] with Glide; a null url clears the view. */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?) {
        if (url == null) {
            Glide.with(view).clear(view)
            view.setImageDrawable(null)
        } else {
            Glide.with(view).load(url).into(view)
        }
    }

    /** Loads the image of [image] into [view]; a null image clears the view. */
    @JvmStatic
    fun loadImage(view: ImageView, image: PostSpaceId?) = loadImage(view, image?.url)
}
