package app.designsystem

import androidx.compose.ui.graphics.Color

/** Ready-made button style sets. */
object ButtonStyleDefaults {
    /** [style] in every state. */
    fun of(style: ButtonStyle): ButtonStyleSet = ButtonStyleSet(style, style, style, style, style)

    /** A flat, transparent button of secondary text colour, shaded while pressed. */
    fun plain(): ButtonStyleSet {
        val style = ButtonStyle(contentColor = DesignColors.textSecondary, fill = ButtonFill(Color.Transparent), elevation = -1f)
        val pressed = style.copy(overlayColor = DesignColors.buttonPressed)
        return ButtonStyleSet(style, pressed, pressed, pressed, style)
    }
}
