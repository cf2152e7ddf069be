package app.wds.button

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import app.designsystem.ButtonFill
import app.designsystem.ButtonStyleDefaults
import app.designsystem.ButtonStyleSet
import app.designsystem.DesignShapes

/** How a button looks in one state: app.designsystem's ButtonStyle. */
typealias ButtonStyle = app.designsystem.ButtonStyle

/** A button's style in each of its five states: app.designsystem's ButtonStyleSet. */
typealias ButtonStateStyles = ButtonStyleSet

/** A fill of one colour. */
typealias SolidFill = ButtonFill

/** How high a button stands over its background. */
typealias ButtonElevation = Dp

object ButtonStyles {
    /** The same style in every state. */
    fun uniform(style: ButtonStyle): ButtonStateStyles = ButtonStyleDefaults.of(style)
}

object ButtonShapes {
    val rounded: Shape = DesignShapes.button
}

/** The colours of the buttons' content and overlays. */
object ButtonPalette {
    val light: Color = Color.White
    val lightStrong: Color = Color.White
    val lightDisabled: Color = Color.White.copy(alpha = 0.38f)
    val dark: Color = AppColors.textPrimary
    val darkSubtle: Color = AppColors.textSecondary
    val darkDisabled: Color = AppColors.textPrimary.copy(alpha = 0.38f)
    val overlay: Color = Color.White.copy(alpha = 0.12f)
    val overlayStrong: Color = Color.White.copy(alpha = 0.24f)
}

object ButtonBrushes {
    /** The primary button's gradient: the brand's blue to purple (onboarding_gradient_start/end). */
    val primary: List<Color> = listOf(Color(0xFF1E88E5), Color(0xFF8E24AA))
}
