package designsystem

import androidx.compose.ui.graphics.Color

/** The button styles of a theme: primary for the main action, secondary for the other. */
data class ButtonStyles(
    val primary: Style,
    val secondary: Style,
) {
    /** A filled button when outlined is false, an outlined one otherwise. */
    data class Style(
        val containerColor: Color,
        val contentColor: Color,
        val outlined: Boolean,
    )

    companion object {
        val DEFAULT = ButtonStyles(
            primary = Style(containerColor = Color(0xFF111827), contentColor = Color.White, outlined = false),
            secondary = Style(containerColor = Color.Transparent, contentColor = Color(0xFF111827), outlined = true),
        )
    }
}
