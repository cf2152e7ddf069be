// Stand-in for Coil's AsyncImagePainter.State (Coil is not in the build) under its minified name
// w3.h_2: the painter an image shows in its current state.
package w3

import androidx.compose.ui.graphics.painter.Painter

open class h_2(@JvmField val a: Painter?)
