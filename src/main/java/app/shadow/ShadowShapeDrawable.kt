/*
 * Draws the shape outline twice. The first pass uses a white paint with a shadow layer, so a
 * blurred translucent black shadow appears around the shape. The second pass fills the same path
 * with a linear gradient between two colors. The colors and the gradient angle are read once from
 * theme attributes at construction. The outline path is rebuilt lazily inside draw, from the shape
 * model and interpolation in drawableState, after onBoundsChange marks it dirty.
 */
package app.shadow

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import resources.Styleables
import shape.ShapeDrawableBase
import shape.ShapeModel
import typedarray.TypedArrayChecks

class ShadowShapeDrawable(
    context: Context,
    shapeAppearanceModel: ShapeModel
) : ShapeDrawableBase(shapeAppearanceModel) {

    private val startColor: Int
    private val endColor: Int
    private val angle: Int
    private val shadowPath = Path()
    private val shadowPaint = Paint().apply {
        color = Color.WHITE
    }
    private val gradientPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    // Set when the bounds change so the outline path is rebuilt on the next draw.
    private var pathDirty = false

    /**
     * Each index is checked before it is read. A missing value falls back to 0, which gives a
     * transparent color or angle 0. recycle releases the array once all three values are read.
     */
    init {
        val typedArray = context.obtainStyledAttributes(Styleables.ShadowAttrs)
        TypedArrayChecks.checkAttribute(typedArray, 2)
        startColor = typedArray.getColor(2, 0)
        TypedArrayChecks.checkAttribute(typedArray, 1)
        endColor = typedArray.getColor(1, 0)
        TypedArrayChecks.checkAttribute(typedArray, 0)
        angle = typedArray.getInt(0, 0)
        typedArray.recycle()
    }

    override fun draw(canvas: Canvas) {
        // pathDirty starts false, so shadowPath stays empty and nothing visible is drawn until the
        // first bounds change. The path is built in canvas coordinates, starting at bounds.left
        // and bounds.top.
        if (pathDirty) {
            pathDirty = false
            val processRect = RectF(bounds)
            pathProvider.calculatePath(
                drawableState.shapeModel,
                drawableState.interpolation,
                processRect,
                pathListener,
                shadowPath
            )
        }

        // The shadow layer is set again on every draw, so changes to the shadow radius or offsets
        // in drawableState take effect without rebuilding the path.
        shadowPaint.setShadowLayer(
            drawableState.shadowRadius,
            shadowOffsetX(),
            shadowOffsetY(),
            Color.argb(68, 0, 0, 0)
        )
        // The white fill comes first so the gradient pass below paints over it, leaving only the
        // shadow outside the outline visible.
        canvas.drawPath(shadowPath, shadowPaint)

        val startR = RectF(bounds)
        // endR holds the gradient's start point (left, top) and end point (right, bottom), not a
        // rectangle. With bounds 0,0,100,50 and angle 45, the gradient runs from (0,50) to
        // (100,0), bottom-left to top-right. With angle 0 it runs horizontally, so only x matters.
        val endR: RectF = when (angle) {
            0 -> RectF(startR.left, 0f, startR.right, 0f)
            45 -> RectF(startR.left, startR.bottom, startR.right, startR.top)
            90 -> RectF(0f, startR.bottom, 0f, startR.top)
            135 -> RectF(startR.right, startR.bottom, startR.left, startR.top)
            180 -> RectF(startR.right, 0f, startR.left, 0f)
            225 -> RectF(startR.right, startR.top, startR.left, startR.bottom)
            270 -> RectF(0f, startR.top, 0f, startR.bottom)
            315 -> RectF(startR.left, startR.top, startR.right, startR.bottom)
            else -> error("angle must be a multiple of 45 in the range [0, 315]. $angle")
        }

        // The shader is rebuilt on every draw to follow the current bounds. CLAMP extends the end
        // colors past the gradient line.
        gradientPaint.shader = LinearGradient(
            endR.left,
            endR.top,
            endR.right,
            endR.bottom,
            startColor,
            endColor,
            Shader.TileMode.CLAMP
        )
        canvas.drawPath(shadowPath, gradientPaint)
    }

    override fun onBoundsChange(
        bounds: Rect
    ) {
        super.onBoundsChange(bounds)
        // The flag only marks the path as stale; the costly path rebuild waits until the next
        // draw.
        pathDirty = true
    }
}
