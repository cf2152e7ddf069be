// Stand-in for a class R8 merged Compose graphics helpers into, o0.o_2: n(canvas, paint, path) draws
// the path with the paint.
package o0

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path

object o_2 {
    @JvmStatic
    fun n(canvas: Canvas, paint: Paint, path: Path) = canvas.drawPath(path, paint)
}
