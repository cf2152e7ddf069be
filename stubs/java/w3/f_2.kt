// Stand-in for Coil's AsyncImagePainter.State.Loading under its minified name w3.f_2.
package w3

import androidx.compose.ui.graphics.painter.Painter

class f_2(painter: Painter?) : h_2(painter)
