package fill

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Fills of the design system's surfaces. */
object Fills {
    /** A left-to-right gradient through the given colours. */
    fun gradient(colors: List<Color>): Brush = Brush.horizontalGradient(colors)
}
