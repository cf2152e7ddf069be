// Stand-in for Coil's AsyncImagePainter.State.Error under its minified name w3.e_2: b is the error
// result, whose c is the failure.
package w3

import androidx.compose.ui.graphics.painter.Painter

class e_2(painter: Painter?, @JvmField val b: Result) : h_2(painter) {
    class Result(@JvmField val c: Throwable)
}
