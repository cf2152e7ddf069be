package imagecallbacks

import android.view.View
import common.ImageHolder

/** Shows the holder's image once it loaded ([kind] 13). */
class ImageLoadListener(private val kind: Int, private val holder: ImageHolder) {
    fun onSuccess() {
        holder.image.visibility = View.VISIBLE
    }
}
