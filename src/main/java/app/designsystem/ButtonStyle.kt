package app.designsystem

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * How a button looks in one state; [elevation] is in dp, and a negative one draws no shadow.
 * [overlayColor] is drawn over the fill (e.g. while pressed).
 */
data class ButtonStyle(
    val shape: Shape = DesignShapes.button,
    val contentColor: Color,
    val fill: ButtonFill,
    val elevation: Float = 0f,
    val overlayColor: Color = Color.Transparent,
)
