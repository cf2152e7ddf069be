// Stand-in for androidx.compose.foundation's BorderStroke(width, color) under the minified name H4.j_2.e.
package H4

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object j_2 {
    @JvmStatic
    fun e(width: Dp, color: Color): BorderStroke = BorderStroke(width, color)
}
