package app.designsystem

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** A button's fill: one colour, or a brush such as a gradient (whose first colour is then [color]). */
data class ButtonFill(val color: Color, val brush: Brush = SolidColor(color))
