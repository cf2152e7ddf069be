// Stand-in for com.canhub.cropper.CropOverlayView (Android Image Cropper, not served): the view
// drawn over the image that shows the crop window, dims what lies outside it, and lets the user
// move the window or drag a corner to resize it, optionally at a fixed aspect ratio.
package com.canhub.cropper

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Keeps a crop window inside the image bounds given by setBounds, draws the area outside the
 * window dimmed with a white border, and changes the window through touch drags that either move
 * it or resize it from a corner.
 */
class CropOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    /** Called after the user has moved or resized the window. */
    fun interface CropWindowChangeListener {
        /**
         * Unlike the library's listener, which takes an inProgress flag and is also told while a
         * drag is still going, this one takes no argument and is only called when the finger
         * lifts.
         */
        fun onCropWindowChanged()
    }

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 2f * resources.displayMetrics.density
    }
    private val maskPaint = Paint().apply { color = Color.argb(119, 0, 0, 0) }
    private val touchSlop = 24f * resources.displayMetrics.density
    private val minSize = 42f * resources.displayMetrics.density

    /** The image's rectangle in this view's coordinates; the window never leaves it. */
    private val bounds = RectF()
    private val window = RectF()
    private var dragMode = DragMode.NONE
    private var lastX = 0f
    private var lastY = 0f

    var cropWindowChangeListener: CropWindowChangeListener? = null

    var isFixAspectRatio: Boolean = false
        private set

    var aspectRatioX: Int = 1
        set(value) {
            require(value > 0) { "Cannot set aspect ratio value to a number less than or equal to 0." }
            if (field != value) {
                field = value
                if (isFixAspectRatio) resetCropWindowRect()
            }
        }

    var aspectRatioY: Int = 1
        set(value) {
            require(value > 0) { "Cannot set aspect ratio value to a number less than or equal to 0." }
            if (field != value) {
                field = value
                if (isFixAspectRatio) resetCropWindowRect()
            }
        }

    /** The crop window in this view's coordinates (a copy). */
    var cropWindowRect: RectF
        get() = RectF(window)
        set(value) {
            window.set(value)
            constrainToBounds()
            invalidate()
        }

    fun setFixedAspectRatio(fixAspectRatio: Boolean) {
        if (isFixAspectRatio != fixAspectRatio) {
            isFixAspectRatio = fixAspectRatio
            resetCropWindowRect()
        }
    }

    /**
     * Sets the rectangle the image occupies in this view, and puts the window back to its initial
     * place inside it.
     */
    fun setBounds(imageRect: RectF) {
        bounds.set(imageRect)
        resetCropWindowRect()
    }

    /**
     * The largest window that fits the image bounds (at the fixed ratio when one is set), centred.
     */
    fun resetCropWindowRect() {
        if (bounds.isEmpty) {
            window.setEmpty()
        } else if (isFixAspectRatio) {
            val ratio = aspectRatioX.toFloat() / aspectRatioY
            var width = bounds.width()
            var height = width / ratio
            if (height > bounds.height()) {
                height = bounds.height()
                width = height * ratio
            }
            window.set(
                bounds.centerX() - width / 2, bounds.centerY() - height / 2,
                bounds.centerX() + width / 2, bounds.centerY() + height / 2,
            )
        } else {
            // Without a fixed ratio the window fills the whole image here, whereas the library by
            // default leaves a margin around the initial window.
            window.set(bounds)
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (window.isEmpty) return
        val mask = Path().apply {
            fillType = Path.FillType.EVEN_ODD
            addRect(bounds, Path.Direction.CW)
            addRect(window, Path.Direction.CW)
        }
        canvas.drawPath(mask, maskPaint)
        canvas.drawRect(window, borderPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || window.isEmpty) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                dragMode = dragModeAt(event.x, event.y)
                lastX = event.x
                lastY = event.y
                if (dragMode != DragMode.NONE) parent?.requestDisallowInterceptTouchEvent(true)
                return dragMode != DragMode.NONE
            }
            MotionEvent.ACTION_MOVE -> {
                if (dragMode == DragMode.NONE) return false
                val dx = event.x - lastX
                val dy = event.y - lastY
                lastX = event.x
                lastY = event.y
                if (dragMode == DragMode.MOVE) {
                    window.offset(dx, dy)
                    keepInsideBounds()
                } else {
                    resizeCorner(dragMode, event.x, event.y)
                }
                invalidate()
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val changed = dragMode != DragMode.NONE
                dragMode = DragMode.NONE
                parent?.requestDisallowInterceptTouchEvent(false)
                if (changed) cropWindowChangeListener?.onCropWindowChanged()
                return changed
            }
        }
        return false
    }

    /**
     * Only the four corners and the inside of the window can be grabbed here; the library also
     * lets a single edge be dragged.
     */
    private fun dragModeAt(x: Float, y: Float): DragMode {
        fun near(a: Float, b: Float) = abs(a - b) <= touchSlop
        return when {
            near(x, window.left) && near(y, window.top) -> DragMode.TOP_LEFT
            near(x, window.right) && near(y, window.top) -> DragMode.TOP_RIGHT
            near(x, window.left) && near(y, window.bottom) -> DragMode.BOTTOM_LEFT
            near(x, window.right) && near(y, window.bottom) -> DragMode.BOTTOM_RIGHT
            window.contains(x, y) -> DragMode.MOVE
            else -> DragMode.NONE
        }
    }

    /** The dragged corner follows the finger; the opposite corner stays where it is. */
    private fun resizeCorner(mode: DragMode, x: Float, y: Float) {
        val anchorX = if (mode == DragMode.TOP_LEFT || mode == DragMode.BOTTOM_LEFT) window.right else window.left
        val anchorY = if (mode == DragMode.TOP_LEFT || mode == DragMode.TOP_RIGHT) window.bottom else window.top
        val limitX = if (anchorX == window.right) bounds.left else bounds.right
        val limitY = if (anchorY == window.bottom) bounds.top else bounds.bottom
        var width = max(minSize, min(abs(x - anchorX), abs(limitX - anchorX)))
        var height = max(minSize, min(abs(y - anchorY), abs(limitY - anchorY)))
        if (isFixAspectRatio) {
            val ratio = aspectRatioX.toFloat() / aspectRatioY
            if (width / height > ratio) width = height * ratio else height = width / ratio
        }
        val left = if (anchorX == window.right) anchorX - width else anchorX
        val top = if (anchorY == window.bottom) anchorY - height else anchorY
        window.set(left, top, left + width, top + height)
        constrainToBounds()
    }

    private fun keepInsideBounds() {
        if (window.left < bounds.left) window.offset(bounds.left - window.left, 0f)
        if (window.right > bounds.right) window.offset(bounds.right - window.right, 0f)
        if (window.top < bounds.top) window.offset(0f, bounds.top - window.top)
        if (window.bottom > bounds.bottom) window.offset(0f, bounds.bottom - window.bottom)
    }

    private fun constrainToBounds() {
        if (bounds.isEmpty) return
        keepInsideBounds()
        window.intersect(bounds)
    }

    private enum class DragMode { NONE, MOVE, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT }
}
