package app.designsystem

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.wds.button.ButtonElevation

/**
 * How a button looks in one state; [elevation] is in dp, and a negative one draws no shadow.
 * [overlayColor] is drawn over the fill (e.g. while pressed); [border], when given, around it.
 */
data class ButtonStyle(
    val shape: Shape = DesignShapes.button,
    val contentColor: Color,
    val fill: ButtonFill,
    val elevation: Float = 0f,
    val overlayColor: Color = Color.Transparent,
    val border: BorderStroke? = null,
) {
    /** The same style as the design system's themes (app.wds.button.WdsButtonVariants) name its parts. */
    constructor(
        border: BorderStroke? = null,
        shape: Shape,
        contentColor: Color,
        accentColor: Color = Color.Transparent,
        background: ButtonFill,
        elevation: ButtonElevation = ButtonElevation(0f),
    ) : this(shape, contentColor, background, elevation.value, accentColor, border)
}
