/*
 * Replacement span that draws its text filled with a two-color linear gradient whose direction is
 * chosen by angle in 45-degree steps. getSize reports the text width along with the paint's own
 * font metrics, and draw lays the gradient across that same width before drawing the text.
 */
package app.span

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.text.style.ReplacementSpan

class GradientSpan(startColor: Int, endColor: Int, private val angle: Int) : ReplacementSpan() {
    private val colors: IntArray = intArrayOf(startColor, endColor)

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val textSize = paint.measureText(text, start, end)
        canvas.save()
        // The rect holds the gradient's start point (left, top) and end point (right, bottom), not
        // a box, and bottom - top + top equals bottom. With angle 90, top 10 and bottom 40, the
        // gradient runs from y 40 up to y 10, so startColor sits at the bottom. Angle 0 runs from
        // x to x plus the text width along y 0.
        val rect = when (angle) {
            0 -> RectF(x, 0.0f, x + textSize, 0.0f)
            45 -> RectF(x, bottom - top + top.toFloat(), x + textSize, top.toFloat())
            90 -> RectF(0.0f, bottom - top + top.toFloat(), 0.0f, top.toFloat())
            135 -> RectF(x + textSize, bottom - top + top.toFloat(), x, top.toFloat())
            180 -> RectF(x + textSize, 0.0f, x, 0.0f)
            225 -> RectF(x + textSize, top.toFloat(), x, bottom - top + top.toFloat())
            270 -> RectF(0.0f, top.toFloat(), 0.0f, bottom - top + top.toFloat())
            315 -> RectF(x, top.toFloat(), x + textSize, bottom - top + top.toFloat())
            else -> error("angle must be a multiple of 45 in the range [0, 315]. $angle")
        }
        // CLAMP repeats the edge colors beyond the gradient's start and end points.
        paint.shader = LinearGradient(
            rect.left,
            rect.top,
            rect.right,
            rect.bottom,
            colors,
            null,
            Shader.TileMode.CLAMP
        )
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
        canvas.restore()
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // Filling fm with the paint's metrics keeps the line height the same as for unstyled text.
        // The width is truncated, so a measured 12.7 pixels reports 12.
        fm?.let { paint.getFontMetricsInt(it) }
        return paint.measureText(text, start, end).toInt()
    }
}
