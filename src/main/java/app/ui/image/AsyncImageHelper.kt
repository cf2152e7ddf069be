/*
 * Shows an image from a URL inside Compose by hosting a plain ImageView through AndroidView and
 * letting Glide load into it. The view is made once; every later update sets its description and
 * scale type and loads or clears the image.
 */
package app.ui.image

import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide

/** Loads images from URLs into Compose layouts (an ImageView loaded by Glide). */
object AsyncImageHelper {
    @Composable
    fun Show(imageUrl: String?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) {
        // The factory runs once for the view; update runs again whenever the URL, description or
        // scale change, so each new URL starts a new Glide load.
        AndroidView(
            factory = { ImageView(it) },
            modifier = modifier,
            update = { view ->
                view.contentDescription = contentDescription
                view.scaleType = when (contentScale) {
                    // Only Crop, FillBounds and Inside have their own mapping; Fit, FillWidth,
                    // FillHeight and None all fall through to FIT_CENTER.
                    ContentScale.Crop -> ImageView.ScaleType.CENTER_CROP
                    ContentScale.FillBounds -> ImageView.ScaleType.FIT_XY
                    ContentScale.Inside -> ImageView.ScaleType.CENTER_INSIDE
                    else -> ImageView.ScaleType.FIT_CENTER
                }
                if (imageUrl == null) {
                    // Clearing first cancels any load still pending for this view, so an earlier
                    // URL cannot fill it after the image was removed.
                    Glide.with(view).clear(view)
                    view.setImageDrawable(null)
                } else {
                    Glide.with(view).load(imageUrl).into(view)
                }
            },
        )
    }
}
