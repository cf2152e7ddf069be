package app.ui

import request.ImageRequestOptions
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.fragment.app.Fragment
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

    /** Loads the image at [uri] (a picked or local file) into [view]. */
    @JvmStatic
    fun loadImage(view: ImageView, uri: Uri) {
        Glide.with(view).load(uri).into(view)
    }

    /** Loads the image at [url] into [view] and then lets [configure] finish the view. */
    @JvmStatic
    fun bind(view: ImageView, url: String?, configure: (ImageView) -> Unit) {
        loadImage(view, url)
        configure(view)
    }

    /**
     * Opens the image at [url] full screen in an image viewer, from [fragment]; [holder] and [view]
     * are the binding and the view the image was clicked in.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun openImage(fragment: Fragment, holder: Any?, view: ImageView?, url: String) {
        fragment.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "image/*"))
    }

    /**
     * Opens [uri] in the browser. [inCustomTab] asks for an in-app tab, which needs a Custom Tabs
     * library the app does not have, so both open the browser.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun openUrl(context: Context, uri: Uri, inCustomTab: Boolean) {
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    /** The set holding just [element] (Ktor's default engine capabilities, in EngineAttributes). */
    @JvmStatic
    fun include(element: Any): Set<Any> = setOf(element)

    /** [include] under the names the REST field sets (app.api.fieldsets) use for a set of one field. */
    @JvmStatic
    fun singleField(element: Any): Set<Any> = include(element)

    @JvmStatic
    fun singletonSet(element: Any): Set<Any> = include(element)

    /** Loads the image at [url] into [view]; a null url clears the view. */
    @JvmStatic
    fun load(view: ImageView, url: String?) = loadImage(view, url)

    /** Loads the image at [url] into [view] as [options] say; a null url clears the view. */
    @JvmStatic
    fun loadWithOptions(view: ImageView, url: String?, options: ImageRequestOptions) {
        if (url == null) {
            loadImage(view, null as String?)
        } else {
            options.apply(Glide.with(view).load(url)).into(view)
        }
    }
}
