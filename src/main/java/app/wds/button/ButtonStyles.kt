package app.wds.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp

/** A fill of one colour. */
typealias SolidFill = SolidColor

/** How high a button stands over its background. */
typealias ButtonElevation = Dp

/** How a button looks in one state: its border, shape, content and accent colours, fill and elevation. */
data class ButtonStyle(
    val border: BorderStroke? = null,
    val shape: Shape,
    val contentColor: Color,
    val accentColor: Color = Color.Unspecified,
    val background: Brush,
    val elevation: ButtonElevation = ButtonElevation(0f),
)

/** A button variant's style in each of its five states. */
data class ButtonStateStyles(
    val enabled: ButtonStyle,
    val hovered: ButtonStyle,
    val focused: ButtonStyle,
    val pressed: ButtonStyle,
    val disabled: ButtonStyle,
)

object ButtonStyles {
    /** The same style in every state. */
    fun uniform(style: ButtonStyle): ButtonStateStyles = ButtonStateStyles(style, style, style, style, style)
}

object ButtonShapes {
    val rounded: Shape = RoundedCornerShape(percent = 50)
}

/** The colours of the buttons' content and fills. */
object ButtonPalette {
    val light: Color = Color.White
    val lightStrong: Color = Color.White
    val lightDisabled: Color = Color.White.copy(alpha = 0.38f)
    val dark: Color = Color(0xFF222222)
    val darkSubtle: Color = Color(0xFF5F5F5F)
    val darkDisabled: Color = Color(0xFF222222).copy(alpha = 0.38f)
    val overlay: Color = Color.White.copy(alpha = 0.12f)
    val overlayStrong: Color = Color.White.copy(alpha = 0.24f)
}

object ButtonBrushes {
    /** The primary button's gradient: the brand's blue to purple (onboarding_gradient_start/end). */
    val primary: List<Color> = listOf(Color(0xFF1E88E5), Color(0xFF8E24AA))
}
