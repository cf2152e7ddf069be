// Stand-in for androidx.compose.ui.layout.LayoutCoordinatesKt under its minified name E0.b0_2:
// e is boundsInWindow, h is findRootCoordinates; hands on to Compose.
package E0

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.findRootCoordinates

object b0_2 {
    @JvmStatic
    fun e(coordinates: LayoutCoordinates): Rect = coordinates.boundsInWindow()

    @JvmStatic
    fun h(coordinates: LayoutCoordinates): LayoutCoordinates = coordinates.findRootCoordinates()
}
