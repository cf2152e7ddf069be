/*
 * An image target whose behavior depends on which constructor built it. Built with a GalleryHolder
 * (kind 0), it calls n0 on the holder's fragment on start, error and success. Built with a size
 * callback (kind 1), it leaves start and error to the base ImageTarget and, on success, reports
 * the loaded image's intrinsic size before showing the image.
 */
package gallery

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Size
import android.widget.ImageView
import app.imageloading.ImageTarget
import app.imageloading.transition.CrossFadeImageDrawable

class SizedImageTarget : ImageTarget {

    /**
     * Set only by the constructors; it decides how callback is cast: 0 as GalleryHolder, 1 as a
     * function taking Size?.
     */
    val kind: Int
    val callback: Any

    constructor(view: ImageView, transformFunction: Function1<Size?, Unit>) : super(view) {
        kind = 1
        callback = transformFunction
    }

    constructor(view: ImageView, holder: GalleryHolder) : super(view) {
        kind = 0
        callback = holder
    }

    override fun onError(drawable: Drawable?) {
        when (kind) {
            0 -> {
                // For kind 0 the base handler is not called; a holder without a fragment makes
                // this a no-op.
                val fragment = (callback as GalleryHolder).fragment ?: return
                fragment.n0()
            }
            else -> super.onError(drawable)
        }
    }

    override fun onStart(drawable: Drawable?) {
        when (kind) {
            0 -> {
                // A placeholder is drawn only when one is given; the fragment is notified either
                // way unless it is absent.
                if (drawable != null) {
                    setDrawable(drawable)
                }
                val fragment = (callback as GalleryHolder).fragment ?: return
                fragment.n0()
            }
            else -> super.onStart(drawable)
        }
    }

    override fun onSuccess(result: Drawable) {
        when (kind) {
            0 -> {
                // For kind 0, success only notifies the fragment; setDrawable is not called on
                // this path.
                val fragment = (callback as GalleryHolder).fragment ?: return
                fragment.n0()
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val sizeCallback = callback as Function1<Size?, Unit>
                // Report the intrinsic size only when both dimensions are positive
                val size = when (result) {
                    is BitmapDrawable -> {
                        // For example, a 1200x800 bitmap gives Size(1200, 800), and a bitmap 0
                        // pixels wide gives null.
                        val bitmap = result.bitmap
                        val validBitmap = if (bitmap.width > 0 && bitmap.height > 0) bitmap else null
                        validBitmap?.let { Size(it.width, it.height) }
                    }
                    is CrossFadeImageDrawable -> {
                        // For a cross-fade, the size is that of the drawable being faded to; a
                        // null endDrawable gives null.
                        val inner = result.endDrawable
                        val validInner = if (inner != null && inner.minimumWidth > 0 && inner.minimumHeight > 0) inner else null
                        validInner?.let { Size(it.minimumWidth, it.minimumHeight) }
                    }
                    else -> {
                        val validDrawable = if (result.minimumWidth > 0 && result.minimumHeight > 0) result else null
                        validDrawable?.let { Size(it.minimumWidth, it.minimumHeight) }
                    }
                }
                // The callback gets the size, possibly null, before the drawable is shown.
                sizeCallback.invoke(size)
                setDrawable(result)
            }
        }
    }
}
