// Stand-in for androidx.compose.foundation.BorderKt (Modifier.border) and BorderStroke under an
// invented name; widths in dp.
package modifiers

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import designsystem.Colors

object Borders {
    fun border(modifier: Modifier, stroke: BorderStroke, shape: Shape): Modifier = modifier.border(stroke, shape)

    /** A stroke of the given width in the design system's border color. */
    fun strokeOf(width: Float): BorderStroke = BorderStroke(width.dp, Color(Colors.border.toULong()))
}
