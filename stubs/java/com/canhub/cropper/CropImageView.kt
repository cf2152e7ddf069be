// Stand-in for com.canhub.cropper.CropImageView (Android Image Cropper, not served): shows an image
// fitted into the view with the CropOverlayView on top, rotates it in steps, and crops it to the
// overlay's window. Loading and cropping run off the main thread; their results come back on it.
package com.canhub.cropper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.RectF
import android.net.Uri
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import crop.CompanyHomeViewModel
import crop.CropOutcome
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class CropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }

    /** The crop window drawn over the image. */
    @JvmField
    var s: CropOverlayView? = CropOverlayView(context)

    private var listener: CompanyHomeViewModel? = null

    private var original: Bitmap? = null
    private var rotated: Bitmap? = null
    private var rotation = 0

    init {
        addView(imageView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        addView(s, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun setOnCropImageCompleteListener(listener: CompanyHomeViewModel?) {
        this.listener = listener
    }

    /** Loads the image at [uri] and shows it; null clears the view. */
    fun setImageUriAsync(uri: Uri?) {
        if (uri == null) {
            show(null)
            return
        }
        val resolver = context.contentResolver
        worker.execute {
            val bitmap = try {
                decode(resolver, uri)
            } catch (e: Exception) {
                null
            }
            post { show(bitmap) }
        }
    }

    /**
     * Crops the shown image to the overlay's window and reports the bitmap (or the error) to the
     * listener.
     */
    fun croppedImageAsync() {
        val image = rotated
        val window = imageRect()?.let { rect -> toBitmapRect(s?.cropWindowRect ?: rect, rect, image) }
        worker.execute {
            val outcome = try {
                checkNotNull(image) { "No image to crop" }
                val area = checkNotNull(window) { "The crop window is empty" }
                CropOutcome(
                    Bitmap.createBitmap(image, area.left.roundToInt(), area.top.roundToInt(), area.width().roundToInt(), area.height().roundToInt()),
                    null,
                    null,
                )
            } catch (e: Exception) {
                CropOutcome(null, null, e)
            }
            post { listener?.onCropComplete(this, outcome) }
        }
    }

    /** Back to the unrotated image with the initial crop window. */
    fun resetCropRect() {
        if (rotation != 0) {
            rotation = 0
            showRotated()
        } else {
            s?.resetCropWindowRect()
        }
    }

    /** Rotates the image by [degrees] (90 = clockwise) and puts the crop window back in place. */
    fun rotateImage(degrees: Int) {
        if (original == null) return
        rotation = ((rotation + degrees) % 360 + 360) % 360
        showRotated()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) updateOverlayBounds()
    }

    private fun show(bitmap: Bitmap?) {
        original = bitmap
        rotation = 0
        showRotated()
    }

    private fun showRotated() {
        val bitmap = original
        rotated = if (bitmap == null || rotation == 0) {
            bitmap
        } else {
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(rotation.toFloat()) }, true)
        }
        imageView.setImageBitmap(rotated)
        updateOverlayBounds()
    }

    private fun updateOverlayBounds() {
        s?.setBounds(imageRect() ?: RectF())
    }

    /** Where the fitted image lies in this view, or null with no image or no size yet. */
    private fun imageRect(): RectF? {
        val bitmap = rotated ?: return null
        if (width == 0 || height == 0 || bitmap.width == 0 || bitmap.height == 0) return null
        val scale = min(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
        val shownWidth = bitmap.width * scale
        val shownHeight = bitmap.height * scale
        val left = (width - shownWidth) / 2
        val top = (height - shownHeight) / 2
        return RectF(left, top, left + shownWidth, top + shownHeight)
    }

    /** [window] (view coordinates) in the pixels of [bitmap], which is shown at [shown]. */
    private fun toBitmapRect(window: RectF, shown: RectF, bitmap: Bitmap?): RectF? {
        bitmap ?: return null
        val scale = bitmap.width / shown.width()
        val left = max(0f, (window.left - shown.left) * scale)
        val top = max(0f, (window.top - shown.top) * scale)
        val right = min(bitmap.width.toFloat(), (window.right - shown.left) * scale)
        val bottom = min(bitmap.height.toFloat(), (window.bottom - shown.top) * scale)
        return RectF(left, top, right, bottom).takeIf { it.width() >= 1f && it.height() >= 1f }
    }

    private companion object {
        const val MAX_SIDE = 2048

        val worker: ExecutorService = Executors.newSingleThreadExecutor { Thread(it, "crop-image") }

        /** The image at [uri], scaled down by powers of two until no side exceeds MAX_SIDE. */
        fun decode(resolver: android.content.ContentResolver, uri: Uri): Bitmap? {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
            var sampleSize = 1
            while (max(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_SIDE) sampleSize *= 2
            val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
            return resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        }
    }
}
