package fill

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.designsystem.ButtonFill

/** Fills of the design system's buttons. */
object Fills {
    /** A left-to-right gradient through the given colours. */
    fun gradient(colors: List<Color>): ButtonFill = ButtonFill(colors.first(), Brush.horizontalGradient(colors))
}
