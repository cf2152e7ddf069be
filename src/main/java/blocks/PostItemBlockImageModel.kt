/*
 * Shows an image block of the post's body in a full-width ImageView that keeps its aspect ratio,
 * loading it through ImageSizeCache so that a size already known reserves the view's height before
 * the image arrives.
 */
package blocks

import android.content.Context
import android.widget.ImageView
import models.PostItemModel

/** An image of the post's body across the full width, with its description for accessibility. */
class PostItemBlockImageModel : PostItemModel<PostItemBlockImageModel, ImageView>() {
    private var image: ImageBlockData? = null

    fun image(image: ImageBlockData?): PostItemBlockImageModel = apply { this.image = image }

    override fun createView(context: Context) = ImageView(context).apply { adjustViewBounds = true }

    override fun bind(view: ImageView) {
        val data = image ?: return
        view.contentDescription = data.image.description ?: data.image.title
        val url = data.image.url
        // A block without a url clears the drawable, so a recycled view does not keep the previous
        // image.
        if (url == null) view.setImageDrawable(null) else ImageSizeCache.load(view, url, data.sizeCache)
    }

    override fun attributes(): List<Any?> = listOf(image)
}
